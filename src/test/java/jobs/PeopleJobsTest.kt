package jobs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.hn.library.global.HnConstants
import com.zentabex.generation.business.voiceroom.FriendListActivity
import com.zentabex.live.activity.HnEditInfoActivity
import com.zentabex.live.activity.HnMyFansActivity
import com.zentabex.live.proxy.UserHomeActivityProxy
import org.robolectric.shadows.ShadowDialog
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity
import com.zentabex.generation.business.photoalbum.view.PhotoAlbumActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.R
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.willpower.network.HttpHelper
import com.zentabex.generation.willpower.rxsupport.UserInfoCacheFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.generation.business.promote.view.PromoteActivity
import com.zentabex.generation.business.promote.view.PromoteShareActivity
import com.zentabex.generation.business.search.view.activity.SearchActivity
import com.zentabex.generation.business.search.view.activity.SearchTargetActivity
import com.zentabex.generation.business.visitor.VisitorActivity
import com.zentabex.generation.temp.router.IntentTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A job test signed in as a seeded account, with the server's HTTP API at hand for setup and checks. */
abstract class SignedInTest : AppTest() {
    protected var token = ""

    /** Calls the server's HTTP API as the signed-in user and returns the envelope's "d". */
    protected fun api(path: String, vararg params: Pair<String, Any>): JsonObject = apiAs(token, path, *params)

    protected fun apiAs(tok: String, path: String, vararg params: Pair<String, Any>): JsonObject {
        val q = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
        val c = URL("${server.baseUrl()}/v1/$path?$q").openConnection() as HttpURLConnection
        c.setRequestProperty("token", tok)
        val body = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        return body.get("d").let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("v", it) } }
    }

    protected fun tokenOf(phone: String) =
        apiAs("", "phone/login", "token" to "t", "accessToken" to "carrier:$phone")["access_token"].asString

    /** Signs in as a seeded account (carrier one-key login) and caches it the way the app's login does. */
    protected fun loginAs(phone: String): Int {
        // An app crash fails the test here instead of reaching the crash reporter, which ends the JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        token = tokenOf(phone)
        ShareData.setSpToken(token)
        HttpHelper.refreshParams()
        UserInfoCacheFilter().test(Gson().fromJson(api("user/profile/index"), User::class.java))
        return server.store().userIdByPhone(phone)!!
    }

}

/** J27-J30, J33-J35: profiles, album, search, visitors/friends/follows/fans, invite. */
class PeopleJobsTest : SignedInTest() {
    private fun dialog(a: FragmentActivity): View? =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view

    @Test
    fun j27BlockFromMoreMenuPutsUserOnBlockList() {
        loginAs("13900000002")
        val a = launch(UserCenterActivity::class.java,
            android.content.Intent(app, UserCenterActivity::class.java).putExtra("userId", "100003"))
        val name = a.findViewById<android.widget.TextView>(R.id.tv_name)
        waitUntil { name.text.isNotBlank() }
        a.findViewById<View>(R.id.img_more_top).performClick()
        waitUntil { dialog(a) != null }
        dialog(a)!!.findViewById<View>(R.id.tv_block).performClick()
        waitUntil { api("user/profile/blackList").toString().contains("100003") }
    }

    @Test
    fun j33SearchKeywordOpensResultsAndFollowFromResults() {
        loginAs("13900000003")
        val nick = api("user/profile/card", "user_id" to 100004)["user_nickname"].asString
        val s = launch(SearchActivity::class.java)
        val field = s.findViewById<EditText>(R.id.search_key_word)
        field.setText(nick)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val target = waitStarted(SearchTargetActivity::class.java)
        assertEquals(nick, target.getStringExtra(IntentTag.SEARCH_KEY_WORD))
        val r = launch(SearchTargetActivity::class.java, target)
        var row: View? = null
        waitUntil {
            row = r.findViewById<RecyclerView>(R.id.search_target_result)?.let { rv ->
                (0 until rv.childCount).map { rv.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.item_search_name)?.text?.toString() == nick }
            }
            row != null
        }
        row!!.findViewById<View>(R.id.item_search_follow).performClick()
        waitUntil { api("user/follow/follows").toString().contains("\"$nick\"") }
    }

    @Test
    fun j34VisitorsListShowsWhoOpenedMyCard() {
        loginAs("13900000004")
        val visitor = tokenOf("13800000006")
        apiAs(visitor, "user/profile/card", "user_id" to server.store().userIdByPhone("13900000004")!!)
        val nick = apiAs(visitor, "user/profile/index")["user_nickname"].asString
        val a = launch(VisitorActivity::class.java)
        a.findViewById<ViewPager2>(R.id.pager).currentItem = 2   // 谁看过我
        waitUntil { texts(a.window.decorView).contains(nick) }
    }

    @Test
    fun j35InviteTriggerOpensShareWithMyInviteLink() {
        loginAs("13900000001")
        val code = api("invite/detail")["user_invite_code"].asString
        val a = launch(PromoteActivity::class.java)
        val trigger = a.findViewById<View>(R.id.promote_trigger)
        waitUntil { trigger.hasOnClickListeners() }
        trigger.performClick()
        val share = waitStarted(PromoteShareActivity::class.java)
        assertTrue(share.getStringExtra(IntentTag.SHARE_URL)!!.endsWith("code=$code"))
    }

    @Test
    fun j29EditHobbyIsSavedOnServer() {
        loginAs("13900000002")
        val a = launch(HnEditInfoActivity::class.java, Intent(app, HnEditInfoActivity::class.java)
            .putExtra(HnConstants.Intent.DATA, null as java.io.Serializable?))
        a.findViewById<View>(R.id.mRlLove).performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        val hobby = "爬山${System.nanoTime() % 1000}"
        allViews(d.window!!.decorView).filterIsInstance<EditText>().first().setText(hobby)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { api("user/profile/index")["user_hobby"].asString == hobby }
    }

    @Test
    fun j34FollowBackAFanMakesThemAFriend() {
        val me = loginAs("13800000005")
        val fan = tokenOf("13800000004")
        apiAs(fan, "user/follow/add", "user_id" to me)
        val nick = apiAs(fan, "user/profile/index")["user_nickname"].asString
        val a = launch(HnMyFansActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        var row: View? = null
        waitUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.hn_follow_name)?.text?.toString() == nick }
            row != null
        }
        row!!.findViewById<View>(R.id.hn_follow_button).performClick()
        waitUntil { api("user/follow/follows").toString().contains("\"$nick\"") }
        val friends = launch(FriendListActivity::class.java, Intent(app, FriendListActivity::class.java).putExtra("roomId", ""))
        waitUntil { texts(friends.window.decorView).contains(nick) }
    }

    @Test
    fun j28OlderProfileShowsServerInfoAndFollows() {
        loginAs("13900000003")
        val nick = api("user/profile/card", "user_id" to 100001)["user_nickname"].asString
        val a = launch(UserHomeActivityProxy::class.java, Intent(app, UserHomeActivityProxy::class.java)
            .putExtra("USER_ID", "100001").putExtra("CURRENT_USER_IS_MEMBER", "N"))
        val name = a.findViewById<TextView>(R.id.user_home_name)
        waitUntil { name.text?.toString() == nick }
        a.findViewById<View>(R.id.user_home_attention).performClick()
        waitUntil { api("user/profile/card", "user_id" to 100001)["is_follow"].asString == "Y" }
    }

    @Test
    fun j30AlbumPhotoPreviewSetsCoverOnServer() {
        loginAs("13800000003")
        val photo = "${server.baseUrl()}/v1/files/seed/album_j30.jpg"
        val a = launch(PhotoAlbumActivity::class.java,
            Intent(app, PhotoAlbumActivity::class.java).putExtra("USER_PHOTO_ALBUM", arrayListOf(photo)))
        val grid = a.findViewById<RecyclerView>(R.id.photo_album_target)
        waitUntil { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.photo_album_image).performClick()
        val preview = waitStarted(PhotoPreviewActivity::class.java)
        assertEquals(arrayListOf(photo), preview.getStringArrayListExtra("IMAGE_URL_SET"))
        val p = launch(PhotoPreviewActivity::class.java, preview)
        p.findViewById<View>(R.id.tv_setting_to_cover).performClick()
        waitUntil { api("user/profile/index")["user_img_cover"].asString == photo }
    }

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
