/*
 * Checks the people pages (profiles, album, search, visitors, fans and friends, invites) against
 * the test server. SignedInTest signs in as a seeded account and keeps its token, so api calls the
 * server as that user and apiAs as any other token, such as a second account set up as a visitor,
 * fan or invitee. Each test first calls loginAs, sets up the other side through apiAs, launches a
 * page, acts on its views, and then waits for the server or the screen to show the result. The
 * token field is shared by all api calls in a test, so loginAs must come before any of them.
 */
package jobs

import android.os.Looper
import java.time.Duration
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
import com.zentabex.generation.business.editinfo.view.EditUserInfoActivity
import com.zentabex.generation.willpower.network.HttpHelper
import com.zentabex.generation.willpower.rxsupport.UserInfoCacheFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.webkit.WebView
import com.zentabex.generation.business.invitebouns.InviteBonusActivity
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
import android.Manifest
import android.app.Activity
import android.net.Uri
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.zentabex.live.activity.HnPlayBackVideoActivity
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.net.URLEncoder
import stubserver.Paid

/** A job test signed in as a seeded account, with the server's HTTP API at hand for setup and checks. */
abstract class SignedInTest : AppTest() {
    /**
     * Empty until loginAs sets it, and api always uses whatever this holds.
     */
    protected var token = ""

    /** Calls the server's HTTP API as the signed-in user and returns the envelope's "d". */
    protected fun api(path: String, vararg params: Pair<String, Any>): JsonObject = apiAs(token, path, *params)

    /**
     * Sends the parameters as a query string on a GET, the default method of HttpURLConnection,
     * and returns "d" with the same {"v": ...} wrapping for non-objects as stubApi.
     */
    protected fun apiAs(tok: String, path: String, vararg params: Pair<String, Any>): JsonObject {
        // Each value is URL-encoded from its toString, so Int ids and text can be mixed.
        val q = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
        val c = URL("${server.baseUrl()}/v1/$path?$q").openConnection() as HttpURLConnection
        c.setRequestProperty("token", tok)
        val body = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        return body.get("d").let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("v", it) } }
    }

    /**
     * Gets a token for a seeded phone through the phone login path, with no token header; the
     * phone is passed with the "carrier:" prefix.
     */
    protected fun tokenOf(phone: String) =
        apiAs("", "phone/login", "token" to "t", "accessToken" to "carrier:$phone")["access_token"].asString

    /** Signs in as a seeded account (carrier one-key login) and caches it the way the app's login does. */
    protected fun loginAs(phone: String): Int {
        // An app crash fails the test here instead of reaching the crash reporter, which ends the JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        // Token, shared params and cached profile are set in this order, so the app's first
        // request already carries the new user.
        token = tokenOf(phone)
        ShareData.setSpToken(token)
        HttpHelper.refreshParams()
        // The profile is fetched from the server and passed through the app's user cache filter,
        // as the app's own login does.
        UserInfoCacheFilter().test(Gson().fromJson(api("user/profile/index"), User::class.java))
        // Throws on the !! if the phone is not one the server knows.
        return server.store().userIdByPhone(phone)!!
    }

}

/** J27-J30, J33-J35: profiles, album, search, visitors/friends/follows/fans, invite. */
class PeopleJobsTest : SignedInTest() {
    /**
     * The newest dialog fragment's view, or null while none is shown.
     */
    private fun dialog(a: FragmentActivity): View? =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view

    @Test
    fun j27BlockFromMoreMenuPutsUserOnBlockList() {
        loginAs("13900000002")
        val a = launch(UserCenterActivity::class.java,
            android.content.Intent(app, UserCenterActivity::class.java).putExtra("userId", "100003"))
        val name = a.findViewById<android.widget.TextView>(R.id.tv_name)
        // The menu is opened only after the profile name has loaded.
        waitUntil { name.text.isNotBlank() }
        a.findViewById<View>(R.id.img_more_top).performClick()
        waitUntil { dialog(a) != null }
        dialog(a)!!.findViewById<View>(R.id.tv_block).performClick()
        // Polls the block list until the blocked id appears in its JSON.
        waitUntil { api("user/profile/blackList").toString().contains("100003") }
    }

    @Test
    fun j33SearchKeywordOpensResultsAndFollowFromResults() {
        loginAs("13900000003")
        // The name is read from the server, so the test does not depend on seed text.
        val nick = api("user/profile/card", "user_id" to 100004)["user_nickname"].asString
        val s = launch(SearchActivity::class.java)
        val field = s.findViewById<EditText>(R.id.search_key_word)
        field.setText(nick)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val target = waitStarted(SearchTargetActivity::class.java)
        // The search keyword must reach the results page unchanged in its Intent.
        assertEquals(nick, target.getStringExtra(IntentTag.SEARCH_KEY_WORD))
        val r = launch(SearchTargetActivity::class.java, target)
        var row: View? = null
        // Polls for the result row whose name equals the keyword exactly; the list may not exist
        // yet, which keeps row null.
        waitUntil {
            row = r.findViewById<RecyclerView>(R.id.search_target_result)?.let { rv ->
                (0 until rv.childCount).map { rv.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.item_search_name)?.text?.toString() == nick }
            }
            row != null
        }
        row!!.findViewById<View>(R.id.item_search_follow).performClick()
        // The quotes make this a whole-value match: a nick "Ann" does not match a stored "Anna".
        waitUntil { api("user/follow/follows").toString().contains("\"$nick\"") }
    }

    @Test
    fun j34VisitorsListShowsWhoOpenedMyCard() {
        loginAs("13900000004")
        val visitor = tokenOf("13800000006")
        // The visitor opens my card through the API, which is what should put them on my visitors
        // list.
        apiAs(visitor, "user/profile/card", "user_id" to server.store().userIdByPhone("13900000004")!!)
        val nick = apiAs(visitor, "user/profile/index")["user_nickname"].asString
        val a = launch(VisitorActivity::class.java)
        a.findViewById<ViewPager2>(R.id.pager).currentItem = 2   // 谁看过我
        // Searches every text under the window, so the pager page need not be looked up.
        waitUntil { texts(a.window.decorView).contains(nick) }
    }

    @Test
    fun j35InvitePageSharesMyCodeAndStatsAndListsEarningsFromMyInvitee() {
        val me = loginAs("13900000001")   // not an anchor: the earnings page asks for type=coin
        // My invite code as the server reports it.
        val code = api("invite/detail")["user_invite_code"].asString
        // a friend signs up with my code and spends coins (given by the test) on a gift for me
        val phone = "1376" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        apiAs("", "account/verifycode/register", "phone" to phone)
        // The friend registers with the SMS code the server last issued for this phone and my
        // invite code.
        val friend = apiAs("", "account/register/index", "phone" to phone, "password" to "123456",
            "code" to server.store().lastSmsCode("register", phone)!!, "invite_code" to code)
        // The friend is funded with exactly 520 coins before sending the gift.
        Paid.coins(server.store(), friend["user_id"].asInt, 520)
        val friendToken = friend["access_token"].asString
        apiAs(friendToken, "live/gift/send", "anchor_user_id" to me, "live_gift_id" to 7, "gift_number" to 1)
        val nick = apiAs(friendToken, "user/profile/index")["user_nickname"].asString
        val a = launch(PromoteActivity::class.java)
        val trigger = a.findViewById<View>(R.id.promote_trigger)
        // Waits for the trigger to get its listener, so the tap is not lost before the page is
        // ready.
        waitUntil { trigger.hasOnClickListeners() }
        trigger.performClick()
        val share = launch(PromoteShareActivity::class.java, waitStarted(PromoteShareActivity::class.java))
        val url = shadowOf(share.findViewById<WebView>(R.id.promote_share_web)).lastLoadedUrl
        // The share page's link must end with my code.
        assertTrue(url.endsWith("code=$code"))
        // URL.file keeps path and query, so the same page is fetched straight from the test
        // server.
        val page = URL(server.baseUrl() + URL(url).file).readText()   // the page the web view shows
        // The page text is passed as the message, so a failure shows what the page held.
        assertTrue(page, "邀请码：$code" in page && "已邀请：1人" in page && "累计收益：52" in page)
        a.findViewById<View>(R.id.top_bar_right_text).performClick()   // 我的邀请
        val bonus = launch(InviteBonusActivity::class.java, waitStarted(InviteBonusActivity::class.java))
        // Waits for the friend's name and an amount starting with "+52" on the earnings page.
        waitUntil { texts(bonus.window.decorView).let { nick in it && it.any { t -> t.startsWith("+52") } } }
        // Formats today's date in the same year-month-day pattern the row uses.
        val today = java.text.SimpleDateFormat("yyyy年MM月dd日").format(java.util.Date())
        assertTrue(texts(bonus.window.decorView).any { it.startsWith(today) })   // the row is dated the day it was earned
    }

    /** J35 rule: earnings past the first page of 20 are added once each when the list loads more. */
    @Test
    fun j35EarningsPastTheFirstPageLoadOnceEach() {
        val me = loginAs("13900000002")
        // Same numbering as above, with prefix "1375" so the two tests make different accounts.
        val phone = "1375" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        apiAs("", "account/verifycode/register", "phone" to phone)
        val friend = apiAs("", "account/register/index", "phone" to phone, "password" to "123456",
            "code" to server.store().lastSmsCode("register", phone)!!, "invite_code" to api("invite/detail")["user_invite_code"].asString)
        // 21 gifts at 520 coins each need 10920 coins, funded up front.
        Paid.coins(server.store(), friend["user_id"].asInt, 21 * 520)
        // 21 earnings, one more than the first page of 20.
        repeat(21) { apiAs(friend["access_token"].asString, "live/gift/send", "anchor_user_id" to me, "live_gift_id" to 7, "gift_number" to 1) }
        val bonus = launch(InviteBonusActivity::class.java)
        val list = bonus.findViewById<RecyclerView>(R.id.list_target)
        // The first load must stop at exactly 20 rows.
        waitUntil { list.adapter!!.itemCount == 20 }
        // Calls the load-more handler directly with the list's refresh layout.
        bonus.onLoadMore(bonus.findViewById(R.id.list_refresh))   // as the list's pull-up does
        waitUntil { list.adapter!!.itemCount > 20 }
        // Runs the main looper for one more second, so a repeated load would have time to add rows
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly 21: the single later row is added once, not twice.
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun j34FootprintTabsListProfilesAndRoomsIVisited() {
        loginAs("13800000001")
        val nick = api("user/profile/card", "user_id" to 100005)["user_nickname"].asString
        // Takes the first listed party room and enters it, which should leave a room footprint.
        val room = api("party/roomlist")["data"].asJsonArray[0].asJsonObject
        api("party/enter", "room_id" to room["room_id"].asString)
        val a = launch(VisitorActivity::class.java)
        waitUntil { texts(a.window.decorView).contains(nick) }   // 我看过谁
        a.findViewById<ViewPager2>(R.id.pager).currentItem = 1   // 房间足迹
        waitUntil { texts(a.window.decorView).contains(room["name"].asString) }
    }

    @Test
    fun j29EditHobbyIsSavedOnServer() {
        loginAs("13900000002")
        // Opens the edit page with a null DATA extra.
        val a = launch(HnEditInfoActivity::class.java, Intent(app, HnEditInfoActivity::class.java)
            .putExtra(HnConstants.Intent.DATA, null as java.io.Serializable?))
        a.findViewById<View>(R.id.mRlLove).performClick()
        // The hobby row opens an AlertDialog, found as the latest one Robolectric recorded.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // A suffix from nanoTime mod 1000 makes it unlikely the value already matches the
        // server's.
        val hobby = "爬山${System.nanoTime() % 1000}"
        // Types into the first EditText found anywhere in the dialog's view tree.
        allViews(d.window!!.decorView).filterIsInstance<EditText>().first().setText(hobby)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { api("user/profile/index")["user_hobby"].asString == hobby }
    }

    @Test
    fun j29ProfileRowsScrolledIntoViewShowTheirOwnEditMark() {
        loginAs("13900000002")
        val list = launch(EditUserInfoActivity::class.java).findViewById<RecyclerView>(R.id.edit_user_info_target)
        // Waits for the list to show its ID row before resizing.
        waitUntil { texts(list).contains("ID号") }
        // on a short screen the rows that scroll in reuse the ID row's holder
        list.layoutParams = list.layoutParams.apply { height = list.height / 4 }
        // A quarter of the height leaves room for fewer than six rows, so later rows must reuse
        // holders.
        waitUntil { list.childCount < 6 }
        // 40 quarter-height scrolls carry the list well past its first rows.
        repeat(40) { list.scrollBy(0, list.height / 4) }
        waitUntil { texts(list).contains("绑定手机号") }
        // Keeps the visible rows other than the ID row; rows with no title are dropped.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.info_title)?.text?.let { t -> t != "ID号" } == true }
        // Also demands at least one such row, so an empty selection cannot pass.
        assertTrue(rows.isNotEmpty() && rows.all { it.findViewById<View>(R.id.info_edit_mark).visibility == View.VISIBLE })
    }

    @Test
    fun j34FollowBackAFanMakesThemAFriend() {
        val me = loginAs("13800000005")
        val fan = tokenOf("13800000004")
        // The fan follows me through the API first.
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
        // Following back must put the fan on my follows list.
        waitUntil { api("user/follow/follows").toString().contains("\"$nick\"") }
        // The friend list opens with an empty "roomId".
        val friends = launch(FriendListActivity::class.java, Intent(app, FriendListActivity::class.java).putExtra("roomId", ""))
        // After mutual follows, the fan must show in the friend list.
        waitUntil { texts(friends.window.decorView).contains(nick) }
    }

    @Test
    fun j28OlderProfileShowsServerInfoAndFollowsAndUnfollows() {
        loginAs("13900000003")
        val nick = api("user/profile/card", "user_id" to 100001)["user_nickname"].asString
        val a = launch(UserHomeActivityProxy::class.java, Intent(app, UserHomeActivityProxy::class.java)
            .putExtra("USER_ID", "100001").putExtra("CURRENT_USER_IS_MEMBER", "N"))
        val name = a.findViewById<TextView>(R.id.user_home_name)
        // Waits until the page shows the name the server gives for this user.
        waitUntil { name.text?.toString() == nick }
        val follow = a.findViewById<TextView>(R.id.user_home_attention)
        follow.performClick()
        // The first tap must set the server's follow flag to "Y" before the label is checked.
        waitUntil { api("user/profile/card", "user_id" to 100001)["is_follow"].asString == "Y" }
        waitUntil { follow.text.toString() == "已关注" }
        follow.performClick()
        // The second tap must reset it to "N".
        waitUntil { api("user/profile/card", "user_id" to 100001)["is_follow"].asString == "N" }
    }

    @Test
    fun j30AlbumPhotoPreviewSetsCoverOnServer() {
        loginAs("13800000003")
        // A seeded file the test server serves.
        val photo = "${server.baseUrl()}/v1/files/seed/album_j30.jpg"
        val a = launch(PhotoAlbumActivity::class.java,
            Intent(app, PhotoAlbumActivity::class.java).putExtra("USER_PHOTO_ALBUM", arrayListOf(photo)))
        val grid = a.findViewById<RecyclerView>(R.id.photo_album_target)
        waitUntil { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.photo_album_image).performClick()
        val preview = waitStarted(PhotoPreviewActivity::class.java)
        // The preview receives the album's URL list unchanged.
        assertEquals(arrayListOf(photo), preview.getStringArrayListExtra("IMAGE_URL_SET"))
        val p = launch(PhotoPreviewActivity::class.java, preview)
        p.findViewById<View>(R.id.tv_setting_to_cover).performClick()
        // The cover stored on the server must be the exact URL previewed.
        waitUntil { api("user/profile/index")["user_img_cover"].asString == photo }
    }

    @Test
    fun j27FollowThenUnfollowFromProfileChangesServer() {
        loginAs("13900000004")
        // Unfollowing first makes the start state "not followed" whatever earlier tests left.
        api("user/follow/delete", "user_id" to 100006)
        val a = launch(UserCenterActivity::class.java, Intent(app, UserCenterActivity::class.java).putExtra("userId", "100006"))
        val focus = a.findViewById<TextView>(R.id.tv_focus)
        // The page must first show the unfollowed label before any tap.
        waitUntil { focus.text.toString() == "关注" }
        focus.performClick()
        waitUntil { api("user/profile/card", "user_id" to 100006)["is_follow"].asString == "Y" }
        waitUntil { focus.text.toString() == "已关注" }
        focus.performClick()
        waitUntil { api("user/profile/card", "user_id" to 100006)["is_follow"].asString == "N" }
        waitUntil { focus.text.toString() == "关注" }
    }

    @Test
    fun j28ReplaysTabListsServerReplaysAndOpensFreeOne() {
        loginAs("13900000001")
        val nick = api("user/profile/card", "user_id" to 100001)["user_nickname"].asString
        val a = launch(UserHomeActivityProxy::class.java, Intent(app, UserHomeActivityProxy::class.java)
            .putExtra("USER_ID", "100001").putExtra("CURRENT_USER_IS_MEMBER", "N"))
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.user_home_tab)
        // Expects exactly three tabs in this order.
        assertEquals(listOf("资料", "回放", "视频"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        var row: View? = null
        waitUntil {
            // Polls for the first row of the replay list once it has any.
            row = a.findViewById<View>(R.id.user_home_replay)?.findViewById<RecyclerView>(R.id.user_home_list)
                ?.takeIf { it.childCount > 0 }?.getChildAt(0)
            row != null
        }
        // The title joins the server's nick with a fixed suffix.
        assertEquals("${nick}的直播", row!!.findViewById<TextView>(R.id.item_user_home_replay_title).text.toString())
        row!!.performClick()
        waitStarted(HnPlayBackVideoActivity::class.java)
    }

    @Test
    fun j28PaidReplayOffersVipToNonMember() {
        // Opens user 100002's replays as a non-member, per the "N" extra.
        loginAs("13900000004")
        val a = launch(UserHomeActivityProxy::class.java, Intent(app, UserHomeActivityProxy::class.java)
            .putExtra("USER_ID", "100002").putExtra("CURRENT_USER_IS_MEMBER", "N"))
        a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.user_home_tab).getTabAt(1)!!.select()
        var row: View? = null
        waitUntil {
            row = a.findViewById<View>(R.id.user_home_replay)?.findViewById<RecyclerView>(R.id.user_home_list)
                ?.takeIf { it.childCount > 0 }?.getChildAt(0)
            row != null
        }
        row!!.performClick()
        // The tap on the replay must bring up a dialog; its right button leads to the VIP page.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hnlib_dialog_right).performClick()
        waitStarted(com.zentabex.live.activity.HnMyVipMemberActivity::class.java)
    }

    @Test
    fun j30PickedPhotoIsUploadedAndSavedToAlbumOnServer() {
        loginAs("13800000002")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The album as the server holds it, used both to open the page and to compare later.
        val before = api("user/profile/index")["user_video_cover"].asJsonArray.map { it.asString }
        val a = launch(PhotoAlbumActivity::class.java,
            Intent(app, PhotoAlbumActivity::class.java).putExtra("USER_PHOTO_ALBUM", ArrayList(before)))
        val grid = a.findViewById<RecyclerView>(R.id.photo_album_target)
        // One cell more than the photos, which the test taps as the add cell.
        waitUntil { grid.childCount == before.size + 1 }
        // The cell at index before.size is the one after the last photo.
        grid.getChildAt(before.size).findViewById<View>(R.id.photo_album_image).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image_obtain_form_album).performClick()
        val pick = waitStarted(EasyPhotosActivity::class.java)
        // 2048 bytes counting up from 0, written to app files so the picker result has a real
        // file.
        val file = java.io.File(app.filesDir, "pick.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val photo = Photo("pick.jpg", Uri.fromFile(file), file.path, "image/jpeg", file.length())
        // Delivers the picker's result to the album page, as the picker returning would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
        // One new photo and the add cell make two more than before.
        waitUntil(20) { grid.adapter!!.itemCount == before.size + 2 }
        a.findViewById<View>(R.id.top_bar_right_text).performClick()
        var after = listOf<String>()
        // Polls until the server's album has exactly one more entry after saving.
        waitUntil { after = api("user/profile/index")["user_video_cover"].asJsonArray.map { it.asString }; after.size == before.size + 1 }
        // Earlier photos keep their order and the upload is added at the end.
        assertEquals(before, after.dropLast(1))
        // The new entry's name must end in ".jpg".
        assertTrue(after.last().endsWith(".jpg"))
    }

    @Test
    fun j33SearchedKeywordIsKeptInHistoryAndTypingShowsServerRecommendations() {
        loginAs("13900000002")
        val s = launch(SearchActivity::class.java)
        val list = s.findViewById<RecyclerView>(R.id.search_history_list)
        val field = s.findViewById<EditText>(R.id.search_key_word)
        field.setText("月儿")
        // Typing alone must show these server recommendations in the history list.
        waitUntil { texts(list).containsAll(listOf("小桃", "唱歌", "交友")) }
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitStarted(SearchTargetActivity::class.java)
        val again = launch(SearchActivity::class.java)
        // A new search page must show the searched word in its history.
        waitUntil { texts(again.findViewById(R.id.search_history_list)).contains("月儿") }
    }

    /**
     * Depth-first, the given view first and then each child's subtree in child order.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
