/*
 * Drives the wallet, VIP, withdrawal and bill pages under Robolectric against the stub server,
 * checking both what each page shows and what the server's store holds afterwards. Coins go
 * straight into the store through Paid, and earnings come from a real gift sent by a second
 * account made with other(). Each test signs in, launches one page, then waits on views, the
 * latest toast or server state, because page loads and requests finish asynchronously. Pay flows
 * run through submitPay and end with a cancelled payment, so balances and membership must stay as
 * they were.
 */
package jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.live.R
import com.zentabex.live.activity.HnMyRechargeActivity
import com.zentabex.live.activity.HnMyVipMemberActivity
import com.zentabex.live.activity.account.HnMyAccountActivity
import jobs.Tg.profile
import jobs.Tg.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import android.widget.EditText
import com.zentabex.live.activity.withdraw.HnWithDrawWriteActivity
import com.zentabex.live.activity.withdraw.HnWithDrawVerificationActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import stubserver.Paid
import com.zentabex.live.activity.account.HnUserBillEarningActivity
import com.zentabex.live.activity.account.HnUserBillExpenseActivity

/** H. Wallet and VIP: J41–J43 (the payment stand-in never pays). */
class WalletJobsTest : AppTest() {

    /**
     * Runs before every test, so each test starts with Tg's clicks enabled.
     */
    @Before
    fun letClicksThrough() = Tg.clicksEnabled()

    /** Picks the pay method dialog the page opened and submits it. */
    private fun submitPay(page: androidx.fragment.app.FragmentActivity) {
        // The pay dialog is added after the page's click is handled, so requireView on it would
        // throw if the test did not first wait for its view.
        waitUntil { page.supportFragmentManager.findFragmentByTag("pay")?.view != null }
        (page.supportFragmentManager.findFragmentByTag("pay") as DialogFragment).requireView()
            .findViewById<View>(com.zentabex.generation.R.id.pay_submit).performClick()
    }

    /** An account the app is not signed in as; returns (token, user id). */
    private fun other(): Pair<String, Int> {
        // The modulo keeps the suffix within 10000000 to 99999999, so the number always has 11
        // digits: a nanoTime of 123456789000 gives 123456789 % 90000000 = 33456789, plus 10000000,
        // so "13543456789".
        val phone = "135" + (10000000 + (System.nanoTime() / 1000) % 90000000)
        // Asks for a register code, then reads it back from the store, because the server only
        // records SMS codes and sends none.
        Tg.api("account/verifycode/register", null, "phone" to phone)
        val code = server.store().lastSmsCode("register", phone)
        val token = Tg.api("account/login/index", null, "phone" to phone, "code" to code).getAsJsonObject("d")["access_token"].asString
        // Throws if the store has no user for the new token, so a failed login surfaces here.
        return token to server.store().userIdByToken(token)!!
    }

    /**
     * The user object holds user_dot and user_coin, which the tests read as strings.
     */
    private fun balance(token: String) = Tg.api("user/profile/balance", token).getAsJsonObject("d").getAsJsonObject("user")

    @Test
    fun j41RechargeShowsServerPackagesAndUnpaidOrderLeavesBalance() {
        val (token, uid) = signIn(this)
        // The coins are set in the store before launch, so the page's first load already shows
        // 120.
        Paid.coins(server.store(), uid.toInt(), 120)
        val page = launch(HnMyRechargeActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        assertEquals("ID:$uid", page.findViewById<TextView>(R.id.mTvId).text.toString())
        // startsWith allows for anything the page appends after the number.
        assertEquals(true, page.findViewById<TextView>(R.id.tv_moeny).text.startsWith("120"))
        list.getChildAt(0).performClick()
        submitPay(page)
        // The larger limit gives the cancelled payment time to come back from the pay call and
        // raise its toast.
        waitUntil(20) { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        // Both the store and the profile API must still report 120 after the cancelled order.
        assertEquals(120L, server.store().coins(uid.toInt()))
        assertEquals("120", profile(token)["user_coin"].asString)
    }

    @Test
    fun j42VipPlanBoughtUnpaidGrantsNoMembership() {
        val (token, _) = signIn(this)
        val page = launch(HnMyVipMemberActivity::class.java)
        val pay = page.findViewById<TextView>(R.id.vip_pay)
        val plans = page.findViewById<RecyclerView>(R.id.vip_target)
        // The waiting label means the account is not yet a member, and more than one row means the
        // plans have loaded, so row 1 exists.
        waitUntil { pay.text.toString() == "立即开通" && plans.childCount > 1 }
        plans.getChildAt(1).performClick()
        assertEquals(true, pay.isEnabled)
        pay.performClick()
        submitPay(page)
        waitUntil(20) { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        assertEquals("N", profile(token)["user_is_member"].asString)
        // The label is unchanged because a cancelled payment grants nothing.
        assertEquals("立即开通", pay.text.toString())
    }

    @Test
    fun j43WalletShowsServerBalance() {
        val (_, uid) = signIn(this)
        Paid.coins(server.store(), uid.toInt(), 345)
        val page = launch(HnMyAccountActivity::class.java)
        val coins = page.findViewById<TextView>(R.id.mTvCion)
        waitUntil { coins.text.startsWith("345") }
    }

    @Test
    fun j43WithdrawIsRefusedBeforeRealNameAuthentication() {
        signIn(this)
        val page = launch(HnWithDrawWriteActivity::class.java)
        page.findViewById<EditText>(R.id.mEtMoney).setText("100")
        page.findViewById<EditText>(R.id.mEtZfb).setText("pay@example.com")
        // The click is repeated until the toast appears, since a single click can be swallowed by
        // the click debouncer.
        waitUntil {
            page.findViewById<View>(R.id.mTvNext).performClick()
            ShadowToast.getTextOfLatestToast() == "请先完成实名认证"
        }
    }

    @Test
    fun j43WithdrawFormChecksThenWithdrawalIsRecordedOnServer() {
        val (sender, senderId) = other()
        val (token, uid) = signIn(this)
        Paid.coins(server.store(), senderId, 520)
        // One gift of id 7 from the seeded sender gives the signed-in account the 312 that the
        // page shows as withdrawable below.
        Tg.api("live/gift/send", sender, "anchor_user_id" to uid, "live_gift_id" to "7", "gift_number" to "1")
        Tg.realNamePassed(token, "张三")
        val page = launch(HnWithDrawWriteActivity::class.java)
        val money = page.findViewById<EditText>(R.id.mEtMoney)
        val next = page.findViewById<View>(R.id.mTvNext)
        // Retries the click until the given toast is the latest one, for the same reason as the
        // withdrawal refusal above.
        fun refused(toast: String) = waitUntil { next.performClick(); ShadowToast.getTextOfLatestToast() == toast }
        waitUntil { page.findViewById<TextView>(R.id.mTvMoney).text.endsWith("312") }
        // 313 is one more than the 312 available, so the amount check fires first.
        money.setText("313")
        refused("提现数量不能大于可提现数量")
        // 200 passes the amount check, so the next refusal is about the empty account field.
        money.setText("200")
        refused("请输入支付宝账号")
        page.findViewById<EditText>(R.id.mEtZfb).setText("pay@example.com")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()   // the click debouncer lets the next click through
        next.performClick()
        val verify = launch(HnWithDrawVerificationActivity::class.java, waitStarted(HnWithDrawVerificationActivity::class.java))
        verify.findViewById<View>(R.id.mBtnSendCode).performClick()
        val phone = profile(token)["user_phone"].asString
        // The code is stored only once the send request has reached the server, so it is read
        // after waiting.
        waitUntil { server.store().lastSmsCode("withdraw", phone) != null }
        verify.findViewById<EditText>(R.id.mEtCode).setText(server.store().lastSmsCode("withdraw", phone))
        verify.findViewById<View>(R.id.mTvSubmit).performClick()
        waitUntil { verify.isFinishing }
        // 312 earnings minus the 200 withdrawn leaves 112.
        assertEquals("112", balance(token)["user_dot"].asString)
        val log = Tg.api("user/withdraw/log", token).toString()
        // The whole log is the failure message, so a miss shows what the server recorded.
        assertTrue(log, log.contains("\"user_dot\":200") && log.contains("pay@example.com") && log.contains("张三"))
    }

    @Test
    fun j43GiftEarningsShowAndDiamondExchangeMovesThemIntoCoins() {
        val (sender, senderId) = other()
        val (token, uid) = signIn(this)
        Paid.coins(server.store(), senderId, 520)
        Tg.api("live/gift/send", sender, "anchor_user_id" to uid, "live_gift_id" to "7", "gift_number" to "1")
        val page = launch(HnUserBillEarningActivity::class.java)
        waitUntil { page.findViewById<TextView>(R.id.mTvBalance).text.startsWith("312") }
        waitUntil { texts(page.window.decorView).any { it.endsWith("的跑车X1") } }
        page.findViewById<View>(R.id.btn_exchange_diamond).performClick()
        var sheet: View? = null
        // The sheet's view is captured inside the wait, so the lines below use the same instance
        // that was seen to exist.
        waitUntil { sheet = page.supportFragmentManager.findFragmentByTag("exchange")?.view; sheet != null }
        sheet!!.findViewById<EditText>(com.zentabex.generation.R.id.et_exchange_number).setText("250")
        // The preview for 250 of the 312 earnings is checked before submitting.
        assertEquals("可兑换8钻石", sheet!!.findViewById<TextView>(com.zentabex.generation.R.id.tv_can_exchange).text.toString())
        sheet!!.findViewById<View>(com.zentabex.generation.R.id.btn_exchange).performClick()
        // Waits on the server, not the page, since the exchange request is asynchronous; 312 minus
        // 250 leaves 62.
        waitUntil { balance(token)["user_dot"].asString == "62" }
        assertEquals("8", balance(token)["user_coin"].asString)
        // The page refreshes after the server, so its coin label is awaited separately.
        waitUntil { page.findViewById<TextView>(R.id.mTvCion).text.startsWith("余额：8") }
    }

    @Test
    fun j43ExchangeAboveEarningsIsRefusedAndLeavesBalances() {
        val (token, _) = signIn(this)
        val page = launch(HnUserBillEarningActivity::class.java)
        page.findViewById<View>(R.id.btn_exchange_diamond).performClick()
        var sheet: View? = null
        waitUntil { sheet = page.supportFragmentManager.findFragmentByTag("exchange")?.view; sheet != null }
        sheet!!.findViewById<EditText>(com.zentabex.generation.R.id.et_exchange_number).setText("100")
        sheet!!.findViewById<View>(com.zentabex.generation.R.id.btn_exchange).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "收益不足" }
        // A fresh account has no earnings, so exchanging 100 is refused and both balances stay at
        // 0.
        assertEquals("0" to "0", balance(token).let { it["user_dot"].asString to it["user_coin"].asString })
    }

    @Test
    fun j43ExpenseBillListsGiftSent() {
        val (token, uid) = signIn(this)
        val (_, receiverId) = other()
        // Exactly 10 coins are seeded, which the expense row is expected to show as -10 once the
        // gift is sent.
        Paid.coins(server.store(), uid.toInt(), 10)
        val nick = Tg.api("user/profile/card", token, "user_id" to receiverId.toString()).getAsJsonObject("d")["user_nickname"].asString
        Tg.api("live/gift/send", token, "anchor_user_id" to receiverId.toString(), "live_gift_id" to "2")
        val page = launch(HnUserBillExpenseActivity::class.java,
            android.content.Intent(app, HnUserBillExpenseActivity::class.java).putExtra("tab", 1))
        waitUntil { texts(page.window.decorView).let { it.containsAll(listOf("玫瑰X1", "送给 $nick")) && it.any { t -> t.startsWith("-10") } } }
    }
}
