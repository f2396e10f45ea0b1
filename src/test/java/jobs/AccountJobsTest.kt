/*
 * End-to-end Robolectric tests of the account screens against the server in AppTest.server. The Tg
 * helpers call that server's HTTP API the way a client would, to create accounts, read profiles
 * and set up data, and they hand the resulting token to the app. Each test signs in first when it
 * needs a user, launches an activity, clicks its views, and then waits until the server's store or
 * the screen shows the expected result. Clicks are re-enabled before each test, because the
 * ButterKnife debouncer is static and outlives the previous test.
 */
package jobs

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.willpower.network.HttpHelper
import com.zentabex.generation.business.setting.BlackListActivity
import com.zentabex.generation.business.setting.CountAndSafeActivity
import com.zentabex.generation.business.setting.IdCardInfoActivity
import com.zentabex.generation.business.setting.WriteOffCountActivity
import com.zentabex.generation.business.start.view.LoginGuideActivity
import com.zentabex.live.R
import com.zentabex.live.activity.HnFeedBackActivity
import com.zentabex.live.activity.HnSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.zentabex.live.activity.bindPhone.HnFirstBindPhoneActivity
import org.robolectric.Shadows.shadowOf
import com.zentabex.generation.business.setting.AboutMishiActivity
import com.zentabex.generation.business.web.WebPageActivity
import com.zentabex.generation.business.common.model.UserModel
import jobs.Tg.profile
import jobs.Tg.signIn
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Section G–I helpers: the replacement server called as any client would. */
internal object Tg {
/** Calls the replacement server; returns the answer's envelope. */
fun api(path: String, token: String? = null, vararg params: Pair<String, String>): JsonObject {
    // Every call is a form POST to the server's /v1/ path. Only the values are URL-encoded, not
    // the keys. HttpURLConnection throws when reading the answer of an HTTP error status, so a
    // failed call fails the test.
    val c = URL(AppTest.server.baseUrl() + "/v1/" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    token?.let { c.setRequestProperty("token", it) }
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { out ->
        out.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
    }
    // Returns the whole envelope; callers pick out "d" or "c" themselves.
    return c.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
}

/** Signs a new account in by SMS code and gives the app its token; returns (token, user id). */
fun signIn(t: AppTest, phone: String = "137" + (10000000 + (System.nanoTime() / 1000) % 90000000)): Pair<String, String> {
    // Asks for a registration code, then reads the code the server stored for that phone instead
    // of receiving an SMS.
    api("account/verifycode/register", null, "phone" to phone)
    val code = AppTest.server.store().lastSmsCode("register", phone)
    val d = api("account/login/index", null, "phone" to phone, "code" to code).getAsJsonObject("d")
    // The token from the login reply, paired with the user id that use loads with it.
    return d["access_token"].asString.let { it to use(t, it) }
}

/** A guest account (no phone), signed in. */
fun guest(t: AppTest): Pair<String, String> {
    // A fresh uuid each call gives a new guest account, which has no phone bound.
    val d = api("user/visitor/index", null, "uuid" to "dev" + System.nanoTime(), "timestamp" to "1").getAsJsonObject("d")
    return d["access_token"].asString.let { it to use(t, it) }
}

/** Gives the app a token as its login does, and loads the user; returns the user id. */
fun use(t: AppTest, token: String): String {
    ShareData.setSpToken(token)
    HttpHelper.refreshParams()
    var loaded = false
    var failed: Throwable? = null
    // Both callbacks only set flags; the wait below polls them on the test thread.
    UserModel.requestUserInfo().subscribe({ loaded = true }, { failed = it })
    // Rethrows a failed user request, so the test fails with its cause instead of waiting out the
    // time limit.
    t.waitUntil { failed?.let { throw it }; loaded }
    return UserConfig.user().user_id
}

/**
 * ButterKnife's click debouncer is static: it blocks clicks until a runnable it posted on the main
 * looper runs, and Robolectric drops that runnable when a test ends, so the next test's first
 * click would be lost. Lets clicks through again, as the posted runnable would.
 */
fun clicksEnabled() = Class.forName("butterknife.internal.DebouncingOnClickListener")
    .getDeclaredField("enabled").run { isAccessible = true; setBoolean(null, true) }

/** Submits a real-name application as the app's form does, and lets the platform's review pass it. */
fun realNamePassed(token: String, name: String = "李四", idCard: String = "11010119900101123X") {
    // Submits through the API, then passes the review directly in the store under the user id that
    // the token maps to; !! fails if the token is unknown there.
    api("user/certification/add", token, "realname" to name, "idcard" to idCard)
    AppTest.server.store().passRealName(AppTest.server.store().userIdByToken(token)!!)
}

/**
 * Some replies nest the user under "user" and some put its fields straight in "d", so the helper
 * falls back to "d" itself.
 */
fun profile(token: String): JsonObject =
    api("user/profile/index", token).getAsJsonObject("d").let { it.getAsJsonObject("user") ?: it }
}

/** J36–J40: settings, account and safety, block list, feedback. */
class AccountJobsTest : AppTest() {

    /**
     * Runs before every test, so the first click of each test gets through.
     */
    @Before
    fun letClicksThrough() = Tg.clicksEnabled()

    @Test
    fun j36LogOutFromSettingsDropsTokenAndGoesToLoginGuide() {
        val (token, _) = signIn(this)
        val settings = launch(HnSettingActivity::class.java)
        settings.findViewById<android.view.View>(R.id.user_exit_tv).performClick()
        // The confirmation dialog's right button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.hnlib_dialog_right).performClick()
        waitStarted(LoginGuideActivity::class.java)
        // The local token is cleared at once; the server forgets it later, hence the wait that
        // follows.
        assertTrue(ShareData.getSpToken().isEmpty())
        waitUntil { server.store().userIdByToken(token) == null }
    }

    @Test
    fun j36ClearCacheEmptiesCacheFolder() {
        signIn(this)
        // A 4096-byte file, so the cache size shown before clearing cannot be 0B.
        java.io.File(app.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val settings = launch(HnSettingActivity::class.java)
        val size = settings.findViewById<android.widget.TextView>(R.id.tv_carch)
        assertTrue(size.text.toString() != "0B")
        settings.findViewById<android.view.View>(R.id.rl_cache).performClick()
        // Checked right after the click, with no wait, so the size label and the files are
        // expected to be cleared during the click itself.
        assertEquals("0B", size.text.toString())
        assertEquals(0, app.cacheDir.walk().count { it.isFile })
    }

    @Test
    fun j37CloseAccountIsRecordedOnServerThenRestored() {
        val (token, _) = signIn(this)
        val page = launch(WriteOffCountActivity::class.java)
        val button = page.findViewById<android.widget.TextView>(com.zentabex.generation.R.id.tv_apply_count)
        // The button is enabled only once the page has loaded the account's state.
        waitUntil { button.isEnabled }
        button.performClick()
        // The first click marks the account as closing (Y) on the server, and the button then
        // offers to cancel; the second click sets the flag back to N.
        waitUntil { profile(token)["is_closeing"].asString == "Y" }
        waitUntil { button.text.toString() == "取消注销" }
        button.performClick()
        waitUntil { profile(token)["is_closeing"].asString == "N" }
    }

    @Test
    fun j37BindPhoneBySmsCodeBindsItOnServer() {
        // A guest account, so the phone bound here is the account's first phone.
        val (_, uid) = Tg.guest(this)
        val phone = "136" + (10000000 + (System.nanoTime() / 1000) % 90000000)
        val page = launch(HnFirstBindPhoneActivity::class.java)
        page.findViewById<EditText>(R.id.mEtPhone).setText(phone)
        page.findViewById<android.view.View>(R.id.mBtnSendCode).performClick()
        // The code is read from the store once the send button has made the server issue it.
        waitUntil { server.store().lastSmsCode("bindPhone", phone) != null }
        page.findViewById<EditText>(R.id.mEtCode).setText(server.store().lastSmsCode("bindPhone", phone))
        page.findViewById<EditText>(R.id.mEtPwd).setText("secret12")
        page.findViewById<android.view.View>(R.id.mEtBind).performClick()
        // Bound when the store maps the phone to the guest's user id.
        waitUntil { server.store().userIdByPhone(phone)?.toString() == uid }
        waitUntil { page.isFinishing }
    }

    @Test
    fun j37BindWeChatFromAccountSafetyBindsItOnServer() {
        val (token, _) = signIn(this)
        val page = launch(CountAndSafeActivity::class.java)
        val weChat = page.findViewById<android.view.ViewGroup>(com.zentabex.generation.R.id.tv_we_chat_bind)
        // Before the click, WeChat shows as not bound and the ID check as not done.
        waitUntil { texts(weChat).contains("未绑定") }
        assertTrue(texts(page.findViewById(com.zentabex.generation.R.id.tv_id_card_bind)).contains("未认证"))
        weChat.performClick()
        // The server's check reply reports the bound WeChat name, and the row then shows it too.
        waitUntil { Tg.api("user/check", token).getAsJsonObject("d")["wx"].asString == "微信用户" }
        waitUntil { texts(weChat).contains("微信用户") }
    }

    @Test
    fun j37PassedRealNameShowsInAccountSafetyAndIdCardInfo() {
        val (token, _) = signIn(this)
        Tg.realNamePassed(token, "李四", "11010119900101123X")
        val page = launch(CountAndSafeActivity::class.java)
        val row = page.findViewById<android.view.ViewGroup>(com.zentabex.generation.R.id.tv_id_card_bind)
        waitUntil { texts(row).contains("已经通过") }
        row.performClick()
        val info = launch(IdCardInfoActivity::class.java, waitStarted(IdCardInfoActivity::class.java))
        // Both values are shown masked. The name keeps its last character, and the 18-character ID
        // number keeps its first and last characters around 16 stars.
        assertEquals(listOf("**四", "1****************X"), listOf(com.zentabex.generation.R.id.tv_name, com.zentabex.generation.R.id.tv_number)
            .map { info.findViewById<android.widget.TextView>(it).text.toString() })
    }

    @Test
    fun j38BlockListShowsBlockedUserAndUnblocks() {
        val (token, _) = signIn(this)
        // The user is blocked through the API, so the list page has exactly one entry to show.
        Tg.api("user/profile/addBlack", token, "anchor_user_id" to "100001")
        val page = launch(BlackListActivity::class.java)
        val list = page.findViewById<RecyclerView>(com.zentabex.generation.R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 1 }
        // Waits for the row view as well as the adapter count, because the row must be laid out
        // before its button can be clicked.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<android.view.View>(com.zentabex.generation.R.id.tv_move).performClick()
        // Unblocked once the server's block list no longer contains the id, and the page's list is
        // then empty.
        waitUntil { Tg.api("user/profile/blackList", token).toString().let { !it.contains("100001") } }
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun j39AboutOpensPrivacyPolicyPageWithItsUrlAndTitle() {
        // No sign-in is needed for this page.
        val about = launch(AboutMishiActivity::class.java)
        about.findViewById<android.view.View>(com.zentabex.generation.R.id.tv_yinsi).performClick()
        val intent = waitStarted(WebPageActivity::class.java)
        assertEquals("http://h5.app.example/detail?id=7", intent.getStringExtra("url"))
        val web = launch(WebPageActivity::class.java, intent)
        assertTrue(texts(web.window.decorView).contains("详情"))
        val view = web.findViewById<android.webkit.WebView>(com.zentabex.generation.R.id.web_page)
        // The WebView must really load the address from the intent, not only receive it.
        assertTrue(shadowOf(view).lastLoadedUrl.endsWith("/detail?id=7"))
    }

    @Test
    fun j40FeedbackReachesServer() {
        val (_, uid) = signIn(this)
        val page = launch(HnFeedBackActivity::class.java)
        page.findViewById<EditText>(R.id.et_data).setText("视频卡顿 $uid")
        page.findViewById<android.view.View>(R.id.tv_commit).performClick()
        // The store keeps feedback in a private field, read here by reflection.
        val f = server.store().javaClass.getDeclaredField("feedbacks").apply { isAccessible = true }
        // The lock on the store is held while reading, since the server's threads add rows to it.
        // The user id in the text makes the row unique to this test.
        waitUntil { synchronized(server.store()) { (f.get(server.store()) as List<Array<String>>).any { r -> r.any { it.contains("视频卡顿 $uid") } } } }
        waitUntil { page.isFinishing }
    }
}
