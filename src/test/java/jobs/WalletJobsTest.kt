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
import org.robolectric.shadows.ShadowToast
import stubserver.Paid

/** H. Wallet and VIP: J41–J43 (the payment stand-in never pays). */
class WalletJobsTest : AppTest() {

    @Before
    fun letClicksThrough() = Tg.clicksEnabled()

    /** Picks the pay method dialog the page opened and submits it. */
    private fun submitPay(page: androidx.fragment.app.FragmentActivity) {
        waitUntil { page.supportFragmentManager.findFragmentByTag("pay")?.view != null }
        (page.supportFragmentManager.findFragmentByTag("pay") as DialogFragment).requireView()
            .findViewById<View>(com.zentabex.generation.R.id.pay_submit).performClick()
    }

    @Test
    fun j41RechargeShowsServerPackagesAndUnpaidOrderLeavesBalance() {
        val (token, uid) = signIn(this)
        Paid.coins(server.store(), uid.toInt(), 120)
        val page = launch(HnMyRechargeActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        assertEquals("ID:$uid", page.findViewById<TextView>(R.id.mTvId).text.toString())
        assertEquals(true, page.findViewById<TextView>(R.id.tv_moeny).text.startsWith("120"))
        list.getChildAt(0).performClick()
        submitPay(page)
        waitUntil(20) { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        assertEquals(120L, server.store().coins(uid.toInt()))
        assertEquals("120", profile(token)["user_coin"].asString)
    }

    @Test
    fun j42VipPlanBoughtUnpaidGrantsNoMembership() {
        val (token, _) = signIn(this)
        val page = launch(HnMyVipMemberActivity::class.java)
        val pay = page.findViewById<TextView>(R.id.vip_pay)
        val plans = page.findViewById<RecyclerView>(R.id.vip_target)
        waitUntil { pay.text.toString() == "立即开通" && plans.childCount > 1 }
        plans.getChildAt(1).performClick()
        assertEquals(true, pay.isEnabled)
        pay.performClick()
        submitPay(page)
        waitUntil(20) { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        assertEquals("N", profile(token)["user_is_member"].asString)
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
        waitUntil {
            page.findViewById<View>(R.id.mTvNext).performClick()
            ShadowToast.getTextOfLatestToast() == "请先完成实名认证"
        }
    }
}
