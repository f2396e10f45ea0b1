/*
 * Drives the voice room screens under Robolectric and checks each UI action against what the
 * replacement server reports afterwards. The helpers build on each other: api posts form requests
 * straight to the server, login turns a response into the app's session, openRoom launches the
 * room, and openFromBottom, giftSheetFor and micCard walk down to dialogs nested in the room's
 * fragments. Tests poll with waitUntil, re-reading views or server state until the expected change
 * shows. The tap helper waits past the click debounce, and some steps add their own clock waits.
 */
package jobs

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zentabex.crutch.im.IMManager
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.BottomVoiceFragment
import com.zentabex.generation.business.voiceroom.FriendListActivity
import com.zentabex.generation.business.voiceroom.TopVoiceFragment
import com.zentabex.generation.business.voiceroom.VoiceRoomContainerFragment
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.bottom.BoxNotEnoughDialog
import com.zentabex.generation.business.voiceroom.bottom.GameFragment
import com.zentabex.generation.business.voiceroom.bottom.GameMoreFragment
import com.zentabex.generation.business.voiceroom.bottom.ReportDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.KickPersonDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.MicQueueBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomNoticeDialog
import com.zentabex.generation.business.voiceroom.dialog.RoomOnlineUserDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.GiftNumberAdapter
import com.zentabex.generation.business.voiceroom.dialog.RoomRankingBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.ShareRoomDialog
import com.zentabex.generation.business.voiceroom.dialog.UserInfoDialogFragment
import com.zentabex.generation.business.voiceroom.rank.BattleListActivity
import com.zentabex.generation.custom.floatView.FloatingMagnetView
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.network.HttpHelper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Gifts
import stubserver.Paid

/**
 * J12-J18: voice rooms, through the room screen and its sheets, against the replacement server.
 * Each test logs in its own account, so tests don't depend on each other's server state.
 */
class VoiceRoomJobsTest : AppTest() {

    /** Calls the server as [token] and returns its "d" payload (a JSONObject or JSONArray). */
    private fun api(path: String, token: String, vararg params: Pair<String, Any>): Any? {
        // The path is appended after "/v1/" without a leading slash, for example "party/enter".
        val c = URL(server.baseUrl() + "/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Pairs are joined as key=value with '&'. Only the values are URL-encoded, so keys must
        // already be form-safe. Values go through toString(), so 3 becomes "3" and a JSONObject
        // becomes its JSON text.
        c.outputStream.use { o ->
            o.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }.toByteArray())
        }
        // The whole body is parsed as one JSON object. HttpURLConnection's inputStream throws on
        // an HTTP error status, and a non-JSON body throws here.
        val body = JSONObject(c.inputStream.bufferedReader().readText())
        // Any "c" other than 0 raises IllegalStateException with the body as the message. The
        // guest notice test relies on this through runCatching.
        check(body.getInt("c") == 0) { body.toString() }
        // opt returns null when "d" is absent, so callers that cast the result expect a payload.
        return body.opt("d")
    }

    /**
     * Logs [phone] in through the server's one-key login and keeps the token where the app keeps it,
     * after signing the IM session of an earlier test out as the app's logout does.
     */
    private fun login(phone: String): String {
        // The next account's IM login starts only after IMManager reports that the earlier session
        // is gone.
        EnsureIMInfo.logout()
        waitUntil { !IMManager.isLogin() }
        // The account is chosen by the phone number in the "carrier:<phone>" accessToken.
        val d = api("phone/login", "", "token" to "t", "accessToken" to "carrier:$phone") as JSONObject
        ShareData.setSpToken(d.getString("access_token"))
        ShareData.setSpUserID(d.getString("user_id"))
        HttpHelper.refreshParams()
        return d.getString("access_token")
    }

    /**
     * Returns the "count" of the room with this id from the category 1 room list.
     */
    private fun roomCount(token: String, roomId: Int): Int {
        val list = (api("party/roomlist", token, "category_id" to 1) as JSONObject).getJSONArray("data")
        // first throws NoSuchElementException if the room is not in that list.
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getInt("room_id") == roomId }.getInt("count")
    }

    /**
     * The room id goes into the "roomId" extra as a String, not an Int.
     */
    private fun openRoom(roomId: Int): VoiceRoomActivity =
        launch(VoiceRoomActivity::class.java, Intent(app, VoiceRoomActivity::class.java).putExtra("roomId", roomId.toString()))

    /** The first visible view under [root] whose text is [text]. */
    private fun find(root: View, text: String): View? = when {
        // A hidden or gone view ends the search of its whole subtree, even if a matching TextView
        // sits inside it.
        root.visibility != View.VISIBLE -> null
        // Only the whole text matches, so "abc" does not match a view showing "abcd".
        root is TextView && root.text?.toString() == text -> root
        // The search is depth-first in child index order, so the first match in that order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Taps [v] once the clock has passed the app's 1.2 s click debounce (blockingClickListener
     * counts from 0, and Robolectric's clock starts near 0).
     */
    private fun tap(v: View) {
        // This waits until a fixed point on the clock, not for a gap after the last tap. Once the
        // clock passes 1500 ms it returns at once, which is why openNotice and the queue test add
        // their own 1300 ms waits between taps.
        waitUntil { SystemClock.elapsedRealtime() > 1500 }
        v.performClick()
    }

    /** Waits for a list row showing [text] under [root] and taps the row. */
    private fun clickRow(root: View, text: String) {
        var found: View? = null
        // The latest match is kept in found, so it is not searched for again after the wait.
        waitUntil(15) { find(root, text).also { found = it } != null }
        var row = found!!
        // This climbs from the matching text up to the view whose parent is the RecyclerView, so
        // the row's own click listener gets the tap. If no RecyclerView is above the text, the
        // cast fails once the climb passes the root.
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row)
    }

    @Test
    fun j12EnteringAndFollowingTheRoomAreRecordedOnTheServer() {
        val token = login("13900000002")
        // The count is read before entering, so the check is relative to whatever members earlier
        // tests left.
        val before = roomCount(token, 3)
        val room = openRoom(3)
        // Entering must raise the server's count by exactly one.
        waitUntil(15) { roomCount(token, 3) == before + 1 }
        tap(room.findViewById<View>(R.id.tv_room_follow))
        // party/enter is called again here only to read back this user's follow flag.
        waitUntil(15) { (api("party/enter", token, "room_id" to 3) as JSONObject).getString("is_follow_room") == "Y" }
    }

    /** Opens the room notice from the header, once the room has loaded, and returns its view. */
    private fun VoiceRoomActivity.openNotice(): View {
        // The notice dialog lives in TopVoiceFragment's child fragment manager, not the
        // activity's.
        val top = supportFragmentManager.fragments.first { it is TopVoiceFragment }.childFragmentManager
        // A non-blank online count is taken as the sign that the room's data has arrived.
        waitUntil(15) { findViewById<TextView>(R.id.tv_online_user_number).text.isNotBlank() }
        // closes the notice open before, or the one popping up by itself on entering
        top.fragments.filterIsInstance<RoomNoticeDialog>().forEach { tap(it.requireView()) }
        waitUntil { top.fragments.none { it is RoomNoticeDialog } }
        // Because tap only waits for a fixed clock point, this extra 1300 ms keeps the notice tap
        // from following the close tap too closely.
        val since = SystemClock.elapsedRealtime()
        waitUntil { SystemClock.elapsedRealtime() > since + 1300 }
        tap(findViewById(R.id.tv_room_notice))
        // The wait also requires a view, since requireView below throws while the fragment has
        // none.
        waitUntil { top.fragments.any { it is RoomNoticeDialog && it.view != null } }
        // single throws if a second notice dialog is still present.
        return top.fragments.filterIsInstance<RoomNoticeDialog>().single().requireView()
    }

    @Test
    fun j12HostEditsTheNoticeAndClosingTheRoomLeavesItOnTheServer() {
        val token = login("13800000005")
        val room = openRoom(5)
        var notice = room.openNotice()
        val content = notice.findViewById<EditText>(R.id.tv_notice_content)
        // Before any edit, the field must show the content the server holds for room 5.
        assertEquals((api("party/enter", token, "room_id" to 5) as JSONObject).getString("content"), content.text.toString())
        // tv_edit is tapped once before the text changes and once after, with the new text set in
        // between.
        tap(notice.findViewById(R.id.tv_edit))
        content.setText("今晚八点开唱")
        tap(notice.findViewById(R.id.tv_edit))
        waitUntil(15) { (api("party/enter", token, "room_id" to 5) as JSONObject).getString("content") == "今晚八点开唱" }
        // Reopening the notice checks that a fresh dialog shows the saved text, not just the old
        // field.
        notice = room.openNotice()
        assertEquals("今晚八点开唱", notice.findViewById<EditText>(R.id.tv_notice_content).text.toString())

        val before = roomCount(token, 5)
        tap(room.findViewById(R.id.iv_close))
        // the room shrinks to the floating ball; its close button leaves the room
        val screen = room.findViewById<ViewGroup>(android.R.id.content)
        // The floating ball is added as a direct child of the activity's content view.
        waitUntil { screen.children.any { it is FloatingMagnetView } }
        // The child at index 1 of the floating view is the control tapped to leave, so this index
        // depends on that view's child order.
        tap((screen.children.first { it is FloatingMagnetView } as ViewGroup).getChildAt(1))
        // Leaving must lower the server's count by exactly one from the value read before closing.
        waitUntil(15) { roomCount(token, 5) == before - 1 }
    }

    @Test
    fun j12NoticeCannotBeEditedByAGuest() {
        val token = login("13900000151")
        val notice = openRoom(5).openNotice()
        // For a non-host account the edit control is gone.
        assertEquals(View.GONE, notice.findViewById<View>(R.id.tv_edit).visibility)
        // The server must also refuse the edit. api throws on a non-zero "c", and runCatching
        // turns that into a failure.
        assertTrue(runCatching { api("room/announcement/edit", token, "roomId" to 5, "content" to "广告") }.isFailure)
    }

    /**
     * Takes the first activity-level fragment that is an instance of host, then returns the first
     * T in its child fragment manager, or null. first throws if no such host fragment exists yet.
     */
    private inline fun <reified T : Fragment> VoiceRoomActivity.dialogIn(host: Class<out Fragment>): T? =
        supportFragmentManager.fragments.first { host.isInstance(it) }.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Taps [id] on the room's bottom bar until the room has loaded and the dialog [T] is open. */
    private inline fun <reified T : Fragment> VoiceRoomActivity.openFromBottom(id: Int): T {
        waitUntil(15) {
            // The click is sent only while no T exists, so retries do not stack dialogs. It is
            // repeated on each poll in case earlier clicks came before the room could respond.
            if (dialogIn<T>(BottomVoiceFragment::class.java) == null) findViewById<View>(id).performClick()
            dialogIn<T>(BottomVoiceFragment::class.java)?.view != null
        }
        // Non-null here, because the wait ended only once the dialog had a view.
        return dialogIn<T>(BottomVoiceFragment::class.java)!!
    }

    /** The views of every window on screen (activities, dialogs, popups). */
    private fun windowRoots(): List<View> {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection. Its root
        // names and root views cover every attached window, including popups that no activity
        // lists.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = wmg.getMethod("getViewRootNames").invoke(global) as Array<String>
        return names.map { wmg.getMethod("getRootView", String::class.java).invoke(global, it) as View }
    }

    /** Scrolls to row [i] and taps it. */
    private fun RecyclerView.clickItem(i: Int) {
        // The wait needs more than i items and a laid-out holder at i. When the holder is missing,
        // scrollToPosition(i) runs and the next poll checks again. For i = 3, at least 4 items are
        // needed.
        waitUntil(15) { (adapter?.itemCount ?: 0) > i && findViewHolderForAdapterPosition(i).also { if (it == null) scrollToPosition(i) } != null }
        tap(findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** Opens the gift sheet in [roomId] and picks the one at [index] on its mic list (0: the host). */
    private fun giftSheetFor(roomId: Int, index: Int = 0): RoomGiftBottomDialogFragment {
        // The sheet comes from the bottom bar's gift button, and the row at index is then picked
        // on its mic list.
        val sheet = openRoom(roomId).openFromBottom<RoomGiftBottomDialogFragment>(R.id.img_gift)
        sheet.requireView().findViewById<RecyclerView>(R.id.rv_mic_list).clickItem(index)
        return sheet
    }

    /** Opens the user card of the one at [index] on the mic list of [roomId] (0: the host), once its data has loaded. */
    private fun micCard(roomId: Int, index: Int = 0): UserInfoDialogFragment {
        val sheet = giftSheetFor(roomId, index)
        tap(sheet.requireView().findViewById<View>(R.id.tv_user_info))
        // The card opens as a child dialog of the gift sheet, not of the room's fragments.
        waitUntil { sheet.childFragmentManager.fragments.any { it is UserInfoDialogFragment } }
        val card = sheet.childFragmentManager.fragments.filterIsInstance<UserInfoDialogFragment>().single()
        // A "ID:" prefix on tv_user_id is the sign that the card's user data has been filled in.
        waitUntil(15) { card.requireView().findViewById<TextView>(R.id.tv_user_id).text.startsWith("ID:") }
        return card
    }

    /** Opens the gift sheet in [roomId], picks the one at [index] on the mic list and the first gift, and taps give. */
    private fun giveFirstGift(roomId: Int, index: Int = 0) {
        val gifts = giftSheetFor(roomId, index).requireView()
        // rv_gift is looked up again after the wait instead of being held, because it may not
        // exist before the gifts load.
        waitUntil(15) { gifts.findViewById<RecyclerView>(R.id.rv_gift) != null }
        gifts.findViewById<RecyclerView>(R.id.rv_gift).clickItem(0)
        // Nothing waits for the outcome here. Callers check the server's balance or a toast.
        tap(gifts.findViewById<View>(R.id.tv_give_gift))
    }

    @Test
    fun j12RoomChatReachesTheOtherMembersThroughIm() {
        // A second account is logged in through the API only, so it can act as another room member
        // alongside the app's user.
        val other = (api("phone/login", "", "token" to "t", "accessToken" to "carrier:13900000145") as JSONObject).getString("access_token")
        val im = api("live/im", other) as JSONObject
        // The "account" and "sign" from live/im are traded for an IM session, which joins group
        // "room_4" so its messages can be polled below.
        val session = (api("im/login", "", "userID" to im.getString("account"), "userSig" to im.getString("sign")) as JSONObject).getString("session")
        api("im/join", "", "session" to session, "groupID" to "room_4")
        // The app's own login runs only after the listener has joined, so the listener is already
        // in the group before the app sends.
        login("13900000146")
        val room = openRoom(4)
        waitUntil(15) { room.findViewById<TextView>(R.id.tv_online_user_number).text.isNotBlank() }
        room.findViewById<TextView>(R.id.et_input).text = "大家好呀"
        tap(room.findViewById<View>(R.id.tv_send_message))
        // The message must first show in the sender's own chat log.
        waitUntil { texts(room.findViewById(R.id.rv_chat_log)).any { "大家好呀" in it } }
        var heard = ""
        // Each poll's payload is appended to heard, so the check passes once any poll has carried
        // the text.
        waitUntil(15) { heard += (api("im/poll", "", "session" to session) as JSONObject).toString(); "大家好呀" in heard }
        // A member's user model sent as an object keeps the ".0" in a nickname.
        val user = JSONObject().put("user_nickname", "小明1.0").put("user_level", 5).put("wealth_level", 5)
        val data = JSONObject().put("content", "晚上好").put("groupID", "room_4").put("usermodel", user)
        // The message is wrapped as type "text_chat", with data holding the content, the group id
        // and the sender's user model.
        api("im/send", "", "session" to session, "groupID" to "room_4", "text" to JSONObject().put("type", "text_chat").put("data", data))
        // Here the nickname must equal one whole text of the chat log, so it has to show exactly
        // as sent, ".0" included.
        waitUntil(15) { "小明1.0" in texts(room.findViewById(R.id.rv_chat_log)) }
    }

    /** J12: the room's chat button lists the users online in the room. */
    @Test
    fun j12OnlineUsersAreListed() {
        login("13900000148")
        val sheet = openRoom(3).openFromBottom<RoomOnlineUserDialogFragment>(R.id.img_chat_with).requireView()
        // The list must have rows, and a heading starting with the online-users prefix must be
        // shown.
        waitUntil(15) { texts(sheet.findViewById(R.id.list)).isNotEmpty() && texts(sheet).any { it.startsWith("在线用户(") } }
    }

    @Test
    fun j13MicRequestIsApprovedByTheHostAndSeatsTheUser() {
        val token = login("13900000004")
        val queue = openRoom(5).openFromBottom<MicQueueBottomDialogFragment>(R.id.rl_apply_mic)
        tap(queue.requireView().findViewById<View>(R.id.tv_mic_queue_request))
        // No host is on IM here, so nothing in the app approves the request. The test waits for
        // the server to report this user's typeId as 6.
        waitUntil(20) { (api("party/enter", token, "room_id" to 5) as JSONObject).getInt("typeId") == 6 }
    }

    /** J13: the queue sheet shows again once the room page is re-created. */
    @Test
    fun j13QueueSheetSurvivesTheRoomsRecreation() {
        login("13900000156")
        openRoom(5).openFromBottom<MicQueueBottomDialogFragment>(R.id.rl_apply_mic)
        // The last launched page is re-created, and the new activity instance is used from here
        // on.
        val room = pages.last().recreate().get() as VoiceRoomActivity
        // The queue sheet counts as restored only when the new instance's request button shows
        // text.
        waitUntil(15) { room.dialogIn<MicQueueBottomDialogFragment>(BottomVoiceFragment::class.java)?.view?.findViewById<TextView>(R.id.tv_mic_queue_request)?.text?.isNotEmpty() == true }
    }

    /** J13: a request the host (here on IM) has not answered yet shows as 取消上麦, and tapping it leaves the queue. */
    @Test
    fun j13QueuedRequestIsCancelledFromTheQueueSheet() {
        login("13900000153")
        val button = openRoom(5).openFromBottom<MicQueueBottomDialogFragment>(R.id.rl_apply_mic).requireView().findViewById<TextView>(R.id.tv_mic_queue_request)
        // The app's IM login is awaited before the host goes on IM.
        waitUntil(15) { IMManager.isLogin() }
        // The host logs in and joins IM through the API only. While the host is on IM, the request
        // stays queued instead of being answered by the server.
        val host = (api("phone/login", "", "token" to "t", "accessToken" to "carrier:13800000005") as JSONObject).getString("access_token")
        val im = api("live/im", host) as JSONObject
        val session = (api("im/login", "", "userID" to im.getString("account"), "userSig" to im.getString("sign")) as JSONObject).getString("session")
        tap(button)
        val tapped = SystemClock.elapsedRealtime()
        // This waits for the cancel label and also 1300 ms after the first tap. The second click
        // therefore goes through performClick directly, since tap's fixed clock point has long
        // passed.
        waitUntil(15) { button.text == "取消上麦" && SystemClock.elapsedRealtime() > tapped + 1300 }
        button.performClick()
        // Leaving the queue is checked on the server: the host's seat list total must drop to 0.
        waitUntil(15) { (api("party/seatList", host, "roomId" to 5) as JSONObject).getJSONObject("list").getInt("total") == 0 }
        waitUntil(15) { button.text == "申请上麦" }
        // The host's IM session is logged out so it does not stay open after this test.
        api("im/logout", "", "session" to session)
    }

    /** Seat [n] (1..6) of [roomId] as the server reports it, or null when it is empty. */
    private fun seat(token: String, roomId: Int, n: Int): JSONObject? {
        // The seat is read by re-entering the room through party/enter. A seat with no entry in
        // user_list comes back as null.
        val l = (api("party/enter", token, "room_id" to roomId) as JSONObject).getJSONArray("user_list")
        return (0 until l.length()).map { l.getJSONObject(it) }.firstOrNull { it.getInt("seatIndex") == n }
    }

    /**
     * Seat n sits at adapter position n - 1 of the container's list. The result is null while that
     * holder is not laid out.
     */
    private fun VoiceRoomActivity.seatView(n: Int): View? =
        supportFragmentManager.fragments.first { it is VoiceRoomContainerFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(n - 1)?.itemView

    /** Opens the host controls of seat [n] and taps the control [id] in the popup. */
    private fun VoiceRoomActivity.control(n: Int, id: Int) {
        tap(seatView(n)!!.findViewById(R.id.iv_options))
        // The controls open in a PopupWindow, so they are reached through Robolectric's latest
        // popup, not the activity's views.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(id))
    }

    @Test
    fun j13HostRefusesARequestThenMutesAndTakesTheSeatedUserOffTheMic() {
        val token = login("13800000003")
        val room = openRoom(3)
        // Once the host is on IM, the server leaves requests to them rather than answering for them.
        waitUntil(15) { IMManager.isLogin() && room.seatView(1)?.findViewById<View>(R.id.iv_options)?.visibility == View.VISIBLE }
        val guest = (api("phone/login", "", "token" to "t", "accessToken" to "carrier:13900000150") as JSONObject).getString("access_token")
        // The guest enters and requests the mic through the API, so only the host's side runs in
        // the app.
        api("party/enter", guest, "room_id" to 3)
        api("onWheat", guest, "roomId" to 3, "typeId" to 6)
        val queue = room.openFromBottom<MicQueueBottomDialogFragment>(R.id.rl_apply_mic)
        var refuse: View? = null
        // The refuse button is looked up inside the wait because it exists only once the request
        // row is shown.
        waitUntil(15) { queue.requireView().findViewById<View>(R.id.tv_refuse).also { refuse = it } != null }
        tap(refuse!!)
        waitUntil(15) { (api("party/seatList", token, "roomId" to 3) as JSONObject).getJSONObject("list").getInt("total") == 0 }
        // After the refusal, the guest's typeId is back to 0.
        assertEquals(0, (api("party/enter", guest, "room_id" to 3) as JSONObject).getInt("typeId"))
        // The queue sheet is dismissed before the seat controls are used.
        queue.dismiss()

        room.control(1, R.id.chat_room_controller_mute)
        waitUntil(15) { seat(token, 3, 1)?.getString("isMute") == "Y" }
        // The seat's mute icon must follow the server's isMute flag.
        waitUntil { room.seatView(1)!!.findViewById<View>(R.id.iv_mute_status).visibility == View.VISIBLE }
        room.control(1, R.id.chat_room_controller_leave)
        waitUntil(15) { seat(token, 3, 1) == null }
        // An empty seat shows its placeholder name again.
        waitUntil { room.seatView(1)!!.findViewById<TextView>(R.id.tv_name).text == "1号位" }
    }

    @Test
    fun j14PaidGiftToAUserOnTheMicIsChargedAndRecorded() {
        val token = login("13900000147")
        val uid = server.store().userIdByPhone("13900000147")
        // The sender is funded with 100000 coins, so the amount spent is 100000 minus the balance
        // afterwards.
        Paid.coins(server.store(), uid, 100000)
        // The receiver is the user on seat 1 of room 2, which is the mic list row at index 1, with
        // index 0 being the host.
        val guest = seat(token, 2, 1)!!.getInt("user_id")
        val charm = (api("card/userInfo", token, "toUserId" to guest) as JSONObject).getLong("charm")
        giveFirstGift(2, 1)
        waitUntil(15) { server.store().coins(uid) < 100000 }
        val spent = 100000 - server.store().coins(uid)
        // Charm must rise by exactly the coins spent. For example, with charm 50 and a balance of
        // 99990 afterwards, 10 were spent and charm must read 60.
        assertEquals(charm + spent, (api("card/userInfo", token, "toUserId" to guest) as JSONObject).getLong("charm"))
    }

    /** J14: the count picked from the gift sheet's count list is the count given. */
    @Test
    fun j14GiftCountPickedFromTheListIsGiven() {
        login("13900000154")
        val uid = server.store().userIdByPhone("13900000154")
        Paid.coins(server.store(), uid, 100000)
        val gifts = giftSheetFor(2, 1).requireView()
        waitUntil(15) { gifts.findViewById<RecyclerView>(R.id.rv_gift) != null }
        gifts.findViewById<RecyclerView>(R.id.rv_gift).clickItem(0)
        // tv_gift_number opens the count list in a separate popup window.
        tap(gifts.findViewById(R.id.tv_gift_number))
        var counts: RecyclerView? = null
        // the popup's window finds no view by id: look through its views
        waitUntil { counts = windowRoots().flatMap { it.all(R.id.rv) }.filterIsInstance<RecyclerView>().firstOrNull { it.adapter is GiftNumberAdapter }; counts != null }
        // The row is chosen by the entry whose number is 10, so the test does not depend on the
        // list's order.
        counts!!.clickItem((counts!!.adapter as GiftNumberAdapter).data.indexOfFirst { it.number == 10 })
        tap(gifts.findViewById(R.id.tv_give_gift))
        waitUntil(15) { server.store().coins(uid) < 100000 }
        // The count recorded by the server for the last gift must be the one picked.
        assertEquals(10, Gifts.lastNumber(server.store()))
    }

    @Test
    fun j14GiftAboveTheBalanceIsRefusedBeforeSending() {
        login("13900000140")
        val uid = server.store().userIdByPhone("13900000140")
        // The account is never funded, so the first gift costs more than the balance.
        giveFirstGift(4)
        waitUntil(15) { ShadowToast.getTextOfLatestToast() == "余额不足" }
        // The balance still being 0 shows that nothing was charged.
        assertEquals(0L, server.store().coins(uid))
    }

    @Test
    fun j15UserCardFollowsTheUserAndOpensTheProfile() {
        val token = login("13900000144")
        val card = micCard(2).requireView()
        tap(card.findViewById<View>(R.id.tv_focus))
        // The card opened at index 0 of room 2 is user 100002, whose follow flag must turn true on
        // the server.
        waitUntil(15) { (api("card/userInfo", token, "toUserId" to 100002) as JSONObject).getBoolean("isFollow") }
        tap(card.findViewById<View>(R.id.img_header))
        // Tapping the avatar must start UserCenterActivity with that user's id as the "userId"
        // extra.
        assertEquals("100002", waitStarted(UserCenterActivity::class.java).getStringExtra("userId"))
    }

    @Test
    fun j15HostMutesUnmutesKicksAndReportsAUserFromTheUserCard() {
        val token = login("13800000004")
        // The guest's id comes from the store by phone number, and this guest is expected at mic
        // list index 1 of room 4.
        val guest = server.store().userIdByPhone("13900000004")
        val card = micCard(4, 1)
        val mute = card.requireView().findViewById<TextView>(R.id.tv_mute)
        tap(mute)
        waitUntil(15) { (api("card/userInfo", token, "toUserId" to guest, "roomId" to 4) as JSONObject).getBoolean("isForbid") }
        // After the server records the mute, the card's mute label must switch to its cancel
        // wording.
        waitUntil(15) { mute.text == "取消禁言" }
        // A second tap on the same control must clear isForbid on the server again.
        tap(mute)
        waitUntil(15) { !(api("card/userInfo", token, "toUserId" to guest, "roomId" to 4) as JSONObject).getBoolean("isForbid") }
        tap(card.requireView().findViewById<View>(R.id.tv_report))
        waitUntil { card.childFragmentManager.fragments.any { it is ReportDialogFragment } }
        // The report form is a child dialog of the card, and the toast below is the only sign that
        // the report succeeded.
        val report = card.childFragmentManager.fragments.filterIsInstance<ReportDialogFragment>().single().requireView()
        report.findViewById<TextView>(R.id.et_input).text = "骚扰他人"
        tap(report.findViewById<View>(R.id.tv_report))
        waitUntil(15) { ShadowToast.getTextOfLatestToast() == "举报成功" }
        tap(card.requireView().findViewById<View>(R.id.tv_kick))
        waitUntil { card.childFragmentManager.fragments.any { it is KickPersonDialogFragment } }
        // The kick is confirmed in a child dialog of the card.
        tap(card.childFragmentManager.fragments.filterIsInstance<KickPersonDialogFragment>().single().requireView().findViewById<View>(R.id.tv_confirm))
        waitUntil(15) { (api("card/userInfo", token, "toUserId" to guest, "roomId" to 4) as JSONObject).getBoolean("isKick") }
        // After the kick, seat 1 of room 4 must be empty on the server.
        assertEquals(null, seat(token, 4, 1))
    }

    /** J12, J14, J15: the online users, the gift sheet and the user card it opened show the same again once the room page is re-created. */
    @Test
    fun j15SheetsAndUserCardOfTheRoomSurviveItsRecreation() {
        login("13900000155")
        val card = micCard(2)
        // The shown id and the mic count are recorded now, to compare with the re-created dialogs.
        val id = card.requireView().findViewById<TextView>(R.id.tv_user_id).text.toString()
        val mics = card.requireParentFragment().requireView().findViewById<RecyclerView>(R.id.rv_mic_list).adapter!!.itemCount
        (pages.last().get() as VoiceRoomActivity).openFromBottom<RoomOnlineUserDialogFragment>(R.id.img_chat_with)
        val room = pages.last().recreate().get() as VoiceRoomActivity
        var sheet: RoomGiftBottomDialogFragment? = null
        // The restored gift sheet is found on the new instance and must list as many mics as
        // before.
        waitUntil(15) { room.dialogIn<RoomGiftBottomDialogFragment>(BottomVoiceFragment::class.java).also { sheet = it }?.view?.findViewById<RecyclerView>(R.id.rv_mic_list)?.adapter?.itemCount == mics }
        // The restored card must show the same user id.
        waitUntil(15) { sheet!!.childFragmentManager.fragments.filterIsInstance<UserInfoDialogFragment>().singleOrNull()?.view?.findViewById<TextView>(R.id.tv_user_id)?.text?.toString() == id }
        // The online-user sheet must also come back with its heading.
        waitUntil(15) { room.dialogIn<RoomOnlineUserDialogFragment>(BottomVoiceFragment::class.java)?.view?.let { texts(it).any { t -> t.startsWith("在线用户(") } } == true }
    }

    @Test
    fun j16RoomIsSharedToAFriendAsAChatInvitation() {
        val token = login("13900000001")
        // waitStarted gives the intent that started FriendListActivity, and launching it yields
        // the activity instance.
        tap(openRoom(1).openFromBottom<ShareRoomDialog>(R.id.img_share).requireView().findViewById<View>(R.id.tv_friend))
        val friends = launch(FriendListActivity::class.java, waitStarted(FriendListActivity::class.java))
        // The friend's nickname is read from the server, so the row is found by the text the list
        // shows.
        val friend = (api("card/userInfo", token, "toUserId" to 100001) as JSONObject).getString("userNickname")
        clickRow(friends.window.decorView, friend)
        waitUntil(15) {
            // The invitation must appear in the chat with user 100001 as a message carrying
            // room_id 1.
            val chat = (api("user/chat/dialog", token, "chat_room_id" to "100001") as JSONObject).getJSONObject("user_dialog").getJSONArray("data")
            (0 until chat.length()).any { chat.getJSONObject(it).optInt("room_id") == 1 }
        }
    }

    @Test
    fun j17ConsumeLeaderboardIsComputedFromRoomGifts() {
        val token = login("13900000142")
        // 10,000,000 coins pay for sending 9999 of gift 7 directly through the API.
        Paid.coins(server.store(), server.store().userIdByPhone("13900000142"), 10_000_000)
        api("live/gift/partysend", token, "roomId" to 2, "toUserId" to 100002, "liveGiftId" to 7, "giftNumber" to 9999)
        val nickname = (api("user/profile/index", token) as JSONObject).getString("user_nickname")
        val board = launch(BattleListActivity::class.java)
        // The sender's nickname may appear anywhere on the leaderboard screen.
        waitUntil(15) { nickname in texts(board.window.decorView) }
    }

    @Test
    fun j17RoomRankingSheetRanksTheGiftSendersOfThatRoom() {
        val token = login("13900000148")
        Paid.coins(server.store(), server.store().userIdByPhone("13900000148"), 10_000_000)
        api("live/gift/partysend", token, "roomId" to 4, "toUserId" to 100004, "liveGiftId" to 7, "giftNumber" to 9999)
        val nickname = (api("user/profile/index", token) as JSONObject).getString("user_nickname")
        val room = openRoom(4)
        tap(room.findViewById(R.id.voice_chat_room_rank))
        // The ranking sheet is a child of TopVoiceFragment, not of the bottom bar.
        waitUntil { room.dialogIn<RoomRankingBottomDialogFragment>(TopVoiceFragment::class.java)?.view != null }
        val sheet = room.dialogIn<RoomRankingBottomDialogFragment>(TopVoiceFragment::class.java)!!.requireView()
        waitUntil(15) { nickname in texts(sheet) }
    }

    @Test
    fun j18OpenedBoxPrizesAreShownAndListedInRecordsAndRanking() {
        val token = login("13900000149")
        val uid = server.store().userIdByPhone("13900000149")
        Paid.coins(server.store(), uid, 100000)
        val nickname = (api("user/profile/index", token) as JSONObject).getString("user_nickname")
        val game = openRoom(3).openFromBottom<GameFragment>(R.id.img_game)
        // Buys one small box through the "not enough boxes" sheet, once the count shows none.
        val count = game.requireView().findViewById<TextView>(R.id.tv_box_count)
        // Buying is tried only once the count text ends in "0".
        waitUntil(15) { count.text.endsWith("0") }
        tap(game.requireView().findViewById<View>(R.id.tv_one))
        waitUntil { game.childFragmentManager.fragments.any { it is BoxNotEnoughDialog } }
        tap(game.childFragmentManager.fragments.filterIsInstance<BoxNotEnoughDialog>().single().requireView().findViewById<View>(R.id.tv_give))
        // Buying one box makes the count end in "1", and the balance must have dropped.
        waitUntil(15) { count.text.endsWith("1") }
        assertTrue(server.store().coins(uid) < 100000)
        // With a box in hand, the same button now opens it.
        tap(game.requireView().findViewById<View>(R.id.tv_one))
        var draws = JSONArray()
        // The server must list exactly one draw. The name of its first prize is what the app's
        // result dialog must show.
        waitUntil(15) { (api("box/lists", token) as JSONObject).getJSONArray("data").also { draws = it }.length() == 1 }
        val prize = draws.getJSONObject(0).getJSONArray("box_content").getJSONObject(0).getString("name")
        // The prize appears in a plain Dialog, so it is reached through ShadowDialog.
        waitUntil(15) { ShadowDialog.getLatestDialog()?.let { prize in texts(it.window!!.decorView) } == true }
        ShadowDialog.getLatestDialog().dismiss()
        // Opening the box uses it up, so the count ends in "0" again.
        waitUntil { count.text.endsWith("0") }

        tap(game.requireView().findViewById<View>(R.id.view_more))
        waitUntil { game.childFragmentManager.fragments.any { it is GameMoreFragment && it.view != null } }
        val more = game.childFragmentManager.fragments.filterIsInstance<GameMoreFragment>().single().requireView()
        // The more sheet's first page must list this user's nickname.
        waitUntil(15) { nickname in texts(more) }
        val tabs = more.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 2 must list this draw. Tab 1 is checked through the data last loaded into its
        // WebView.
        tabs.getTabAt(2)!!.select()
        waitUntil(15) { "拆1次 小盒" in texts(more) }
        tabs.getTabAt(1)!!.select()
        waitUntil(15) { shadowOf(more.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data?.contains("宝箱") == true }
        // the sheet's pages go with it
        tap(more.findViewById<View>(R.id.img_close))
        waitUntil { game.childFragmentManager.fragments.none { it is GameMoreFragment } }
        // The pages are matched by simple class name. None of them may remain in the activity's
        // fragment manager after the sheet closes.
        val pages = listOf("GameRankingFragment", "GameRulesFragment", "OpenBoxRecordFragment", "RankingDetailFragment")
        assertTrue(game.requireActivity().supportFragmentManager.fragments.none { it.javaClass.simpleName in pages })
    }

    @Test
    fun j18BuyingBoxesAboveTheBalanceIsRefused() {
        login("13900000152")
        val game = openRoom(3).openFromBottom<GameFragment>(R.id.img_game)
        val count = game.requireView().findViewById<TextView>(R.id.tv_box_count)
        waitUntil(15) { count.text.endsWith("0") }
        tap(game.requireView().findViewById<View>(R.id.tv_one))
        waitUntil { game.childFragmentManager.fragments.any { it is BoxNotEnoughDialog } }
        tap(game.childFragmentManager.fragments.filterIsInstance<BoxNotEnoughDialog>().single().requireView().findViewById<View>(R.id.tv_give))
        // Buying with no coins shows its own toast text, which differs from the one for a gift
        // above the balance.
        waitUntil(15) { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }
        // The count still ends in "0", so no box was added.
        assertTrue(count.text.endsWith("0"))
    }
}
