package jobs

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.RadioButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.MainActivity
import com.zentabex.generation.business.start.view.ChooseGenderActivity
import com.zentabex.generation.business.start.view.LoginActivity
import com.zentabex.generation.business.start.view.LoginGuideActivity
import com.zentabex.generation.business.start.view.SplashActivity
import com.zentabex.generation.willpower.network.HttpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** J01–J05: start and sign-in. */
class SignInJobsTest : AppTest() {

    /** J01: a saved token of a user with a gender is logged in automatically, profile loaded, main opened. */
    @Test
    fun savedTokenLogsInAndOpensMain() {
        saveToken(serverLogin("13900000001"))
        launch(SplashActivity::class.java)
        waitStarted(MainActivity::class.java)
        assertEquals(server.store().userIdByPhone("13900000001").toString(), ShareData.User().user_id)
    }

    /** J02: the SMS code the server sent logs the phone in; the token is stored and then sent with the profile request. */
    @Test
    fun phoneAndSmsCodeLogIn() {
        val phone = "13712340002"
        val login = launch(LoginActivity::class.java)
        waitUntil { login.findViewById<EditText>(R.id.login_user_phone) != null }
        login.findViewById<EditText>(R.id.login_user_phone).setText(phone)
        login.findViewById<android.view.View>(R.id.login_send_code).performClick()
        val sent = System.currentTimeMillis()
        // the code block lets one tap through per second, as a user taps
        waitUntil { server.store().lastSmsCode("register", phone) != null && System.currentTimeMillis() - sent > 1200 }
        login.findViewById<EditText>(R.id.login_code).setText(server.store().lastSmsCode("register", phone))
        login.findViewById<android.view.View>(R.id.login_submit_code).performClick()
        waitStarted(ChooseGenderActivity::class.java)
        val uid = server.store().userIdByPhone(phone)
        assertEquals(uid, server.store().userIdByToken(ShareData.getSpToken()))
        assertEquals(uid.toString(), ShareData.User().user_id)
    }

    /** J02: a malformed phone is refused before any code is asked for. */
    @Test
    fun malformedPhoneIsRefused() {
        val login = launch(LoginActivity::class.java)
        waitUntil { login.findViewById<EditText>(R.id.login_user_phone) != null }
        login.findViewById<EditText>(R.id.login_user_phone).setText("1371234")
        login.findViewById<android.view.View>(R.id.login_send_code).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(server.store().lastSmsCode("register", "1371234"))
    }

    /** J03: guest login from the guide signs a new guest in and asks for a gender. */
    @Test
    fun guestLogin() {
        val guide = launch(LoginGuideActivity::class.java)
        guide.findViewById<android.view.View>(R.id.login_guide_guest).performClick()
        waitStarted(ChooseGenderActivity::class.java)
        val uid = server.store().userIdByToken(ShareData.getSpToken())!!
        assertEquals(uid.toString(), ShareData.User().user_id)
        assertTrue(profile(ShareData.getSpToken()).get("user_nickname").asString.startsWith("游客"))
    }

    /** J03: one-key login signs in the SIM's number. */
    @Test
    fun oneKeyLoginSignsInTheSimNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number("13900000002")
        val guide = launch(LoginGuideActivity::class.java)
        guide.findViewById<android.view.View>(R.id.login_guide_phone).performClick()
        waitStarted(MainActivity::class.java)
        assertEquals(server.store().userIdByPhone("13900000002"), server.store().userIdByToken(ShareData.getSpToken()))
    }

    /** J03: WeChat login creates the account from WeChat's profile. */
    @Test
    fun weChatLogin() {
        val guide = launch(LoginGuideActivity::class.java)
        guide.findViewById<android.view.View>(R.id.login_guide_wechat).performClick()
        waitStarted(ChooseGenderActivity::class.java)
        assertEquals("微信用户", profile(ShareData.getSpToken()).get("user_nickname").asString)
    }

    /** J01 + J04: a saved token of a user without a gender leads to the gender choice; the choice is saved on the server, then main opens. */
    @Test
    fun chooseGenderSavesItAndOpensMain() {
        val token = serverLogin("13712340003")
        saveToken(token)
        launch(SplashActivity::class.java)
        val choose = launch(ChooseGenderActivity::class.java, waitStarted(ChooseGenderActivity::class.java))
        val confirm = choose.findViewById<android.view.View>(R.id.tv_confirm)
        assertFalse(confirm.isEnabled)   // no gender is sent before one is chosen
        choose.findViewById<RadioButton>(R.id.rb_boy).performClick()
        confirm.performClick()
        waitStarted(MainActivity::class.java)
        assertEquals("1", profile(token).get("user_sex").asString)
    }

    /** J05: a token the server rejects (10001) leads back to the login guide with the token cleared. */
    @Test
    fun rejectedTokenReturnsToGuideAndIsCleared() {
        saveToken("no-such-token")
        launch(SplashActivity::class.java)
        waitStarted(LoginGuideActivity::class.java)
        assertEquals("", ShareData.getSpToken())
    }

    /** J05: a token rejected during a session (signed out elsewhere) leads back to the login guide, token cleared. */
    @Test
    fun tokenRejectedInSessionReturnsToGuide() {
        val token = serverLogin("13712340004")
        apiPost("user/profile/update", token, "user_sex" to "2")
        val main = openMain(token)
        apiPost("account/logout/index", token)
        main.findViewById<TabLayout>(R.id.main_bottom_bar).getTabAt(3)!!.select()
        waitStarted(LoginGuideActivity::class.java)
        assertEquals("", ShareData.getSpToken())
    }
}

// ---------------------------------------------------------------- helpers shared by the J01–J10 tests

/** Privacy already accepted and [token] saved, as a returning user's device holds them. */
internal fun saveToken(token: String) {
    ShareData.setSpAlreadyShowPrivacy(true)
    ShareData.setSpToken(token)
    HttpHelper.refreshParams()
}

/** Starts the app with [token] saved and opens the main page it routes to. */
internal fun AppTest.openMain(token: String): MainActivity {
    saveToken(token)
    launch(SplashActivity::class.java)
    return launch(MainActivity::class.java, waitStarted(MainActivity::class.java))
}

/** Logs [phone] in on the server with the SMS code it sends, as another device would; returns the token. */
internal fun serverLogin(phone: String): String {
    apiPost("account/verifycode/register", null, "phone" to phone, "type" to "register")
    val code = AppTest.server.store().lastSmsCode("register", phone)!!
    return apiPost("account/login/index", null, "phone" to phone, "code" to code)
        .getAsJsonObject("d").get("access_token").asString
}

/** The signed-in user's profile as the server reports it. */
internal fun profile(token: String): JsonObject = apiPost("user/profile/index", token).getAsJsonObject("d").let {
    if (it.has("user")) it.getAsJsonObject("user") else it
}

/** A form POST to the server's HTTP API; fails unless the server answers success. */
internal fun apiPost(path: String, token: String?, vararg params: Pair<String, String>): JsonObject {
    val c = URL(AppTest.server.baseUrl() + "/v1/" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    token?.let { c.setRequestProperty("token", it) }
    c.outputStream.use { out ->
        out.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
    }
    val body = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    check(body.get("c").asInt == 0) { body.toString() }
    return body
}
