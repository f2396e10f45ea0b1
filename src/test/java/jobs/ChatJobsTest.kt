/*
 * Drives the chat pages (text chat, gift sheet, quick replies) and the IM push fan-out against the
 * test server, checking each result both on screen and through the server's own API. The
 * file-level helpers serve all tests: stubApi posts a form to the server and unwraps its envelope,
 * signInAs sets the token the app reads and waits for the app's own user load, and giveFirstGift
 * drives the gift sheet and looks the chosen gift up on the server. Each test signs in first,
 * seeds state through the API, opens a page by Intent, acts on its views, then waits for the
 * server and the screen to agree.
 */
package jobs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.willpower.network.HttpHelper
import com.zentabex.generation.business.textchat.FastReplyBean
import com.zentabex.generation.business.textchat.ReplayBean
import com.zentabex.generation.business.textchat.view.AddFastReplyActivity
import com.zentabex.generation.business.textchat.view.FastReplyActivity
import android.content.Intent
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.zentabex.generation.business.textchat.view.TextChatActivity
import com.zentabex.live.activity.HnMyVipMemberActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.HttpURLConnection
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.business.live.view.dialog.ChatGiftBottomFragment
import stubserver.Gifts
import stubserver.Paid
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.business.voiceroom.GiftPageFragment
import com.zentabex.generation.entity.CallBalance
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.FloatingScreen
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import java.net.URL
import java.net.URLEncoder

/** Calls the replacement server's HTTP API as a client would; returns the envelope's "d". */
internal fun AppTest.stubApi(path: String, token: String?, vararg params: Pair<String, Any>): JsonObject {
    // Form-encodes every value with its toString, so numbers and text go the same way; for example
    // "content" to "a b" becomes "content=a+b".
    val body = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
    // The path is joined under /v1/ of the server held on AppTest, so callers pass paths such as
    // "user/chat/send" with no leading slash.
    val c = URL("${AppTest.server.baseUrl()}/v1/$path").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    // The token header is sent only when one is given; the gift list call in giveFirstGift passes
    // null and goes without it.
    token?.let { c.setRequestProperty("token", it) }
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    // Writing the body before reading the input stream is what makes this a POST with a form body.
    c.outputStream.use { it.write(body.toByteArray()) }
    val env = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    // A non-zero "c" fails the calling test at once with an IllegalStateException carrying the
    // path and the envelope's "m", so setup errors surface where they happen.
    check(env["c"].asInt == 0) { "$path: ${env["m"]}" }
    // A "d" that is not an object is wrapped as {"v": d}; the backpack check reads an array this
    // way, as stubApi("user/gift", token)["v"].asJsonArray.
    return env["d"].let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("v", it) } }
}

/** Signs [phone] in by SMS code through the server, and lets the app load the user as its login does. */
internal fun AppTest.signInAs(phone: String): String {
    // The token is stored where the app reads it, and the HTTP helper's shared params are rebuilt
    // so later app requests carry it.
    val token = tokenOf(phone)
    ShareData.setSpToken(token)
    HttpHelper.refreshParams()
    var loaded: Any? = null
    // Success and error both land in the same variable, so the wait below ends either way; a
    // Throwable is then rethrown to fail the test.
    UserModel.requestUserInfo().subscribe({ loaded = it }, { loaded = it })
    waitUntil { loaded != null }
    (loaded as? Throwable)?.let { throw it }
    // Confirms that the user the app cached is the one the server holds for this phone, which
    // catches a stale session from an earlier test.
    assertEquals(AppTest.server.store().userIdByPhone(phone).toString(), UserConfig.user().user_id)
    return token
}

/** Opens the gift sheet of [page] from [button], picks the first gift and gives it; returns that gift as the server lists it. */
internal fun AppTest.giveFirstGift(page: androidx.fragment.app.FragmentActivity, button: Int): JsonObject {
    // The sheet is a fragment on the page's own manager, so it is found there rather than through
    // the view tree.
    page.findViewById<View>(button).performClick()
    waitUntil { page.supportFragmentManager.fragments.any { it is ChatGiftBottomFragment && it.view != null } }
    val sheet = page.supportFragmentManager.fragments.first { it is ChatGiftBottomFragment }.requireView()
    var gifts: RecyclerView? = null
    // The sheet can hold one gift list per page, all with the same id; the first list that already
    // has rows is kept in gifts.
    waitUntil(15) { sheet.all(R.id.rv_gift).map { it as RecyclerView }.firstOrNull { it.childCount > 0 }.also { gifts = it } != null }
    // Taps are held back until the device has been up for 1.5 s of elapsedRealtime.
    waitUntil { SystemClock.elapsedRealtime() > 1500 }
    // Waits for a balance above zero; text that does not parse, such as an empty label, counts as
    // 0 and keeps waiting.
    waitUntil { (sheet.findViewById<android.widget.TextView>(R.id.tv_balance).text.toString().toDoubleOrNull() ?: 0.0) > 0 }
    // Only the first visible row is clicked, so which gift is given depends on the sheet's order.
    val row = gifts!!.getChildAt(0)
    row.performClick()
    sheet.findViewById<View>(R.id.tv_give_gift).performClick()
    // Flattens every category's items and picks the gift whose name is among the tapped row's
    // texts; if no name matches, first throws NoSuchElementException.
    return stubApi("live/gift/index", null)["gift"].asJsonArray.flatMap { it.asJsonObject["items"].asJsonArray }
        .map { it.asJsonObject }.first { it["name"].asString in texts(row) }
}

/** The views under this one (itself included) with [id]. */
internal fun View.all(id: Int): List<View> = (if (this.id == id) listOf(this) else emptyList()) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

/** E. Chat: J24-J26. */
class ChatJobsTest : AppTest() {
    /** Opens the chat with [target] as navigate2TextChat does. */
    private fun openChat(me: Int, target: Int, name: String): TextChatActivity =
        launch(TextChatActivity::class.java, Intent(app, TextChatActivity::class.java)
            .putExtra("USER_ID", "$target").putExtra("USER_NAME", name).putExtra("USER_AVATAR", "")
            .putExtra("ROOM_ID", "${minOf(me, target)}_${maxOf(me, target)}"))

    // The room id puts the smaller user id first, so both sides name the same room: me 100050 and
    // target 100008 give "100008_100050". Each message comes back as its JSON text, so callers
    // match on substrings of the raw JSON.
    private fun history(token: String, me: Int, target: Int) =
        stubApi("user/chat/dialog", token, "chat_room_id" to "${minOf(me, target)}_${maxOf(me, target)}")["user_dialog"]
            .asJsonObject["data"].asJsonArray.map { it.toString() }

    // Fires the editor's send action rather than a button, as the keyboard's send key does.
    private fun send(chat: TextChatActivity, text: String) {
        val input = chat.findViewById<EditText>(R.id.chat_input_edit)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** J24: the chat page shows the server's history and a typed text is stored by the server. */
    @Test
    fun j24ChatShowsHistoryAndSendsText() {
        // Each test uses its own phone, so history and counters seeded here do not collide with
        // other tests.
        val token = signInAs("13700000024")
        val me = server.store().userIdByToken(token)!!
        // The message is stored through the API before the page opens, so seeing it on screen
        // shows the page loaded the server's history.
        stubApi("user/chat/send", token, "to_user_id" to 100008, "type" to 1, "content" to "早上好")
        val chat = openChat(me, 100008, "大海")
        waitUntil { texts(chat.findViewById(R.id.text_chat_target)).any { it.contains("早上好") } }
        send(chat, "今天有空吗")
        // The typed text is checked on the server, not on screen, to prove it was sent and stored.
        waitUntil { history(token, me, 100008).any { it.contains("今天有空吗") } }
    }

    /** J24 rule: a non-VIP user past the free messages to an anchor is refused (10060) and offered VIP. */
    @Test
    fun j24FreeMessagesUsedUpOffersVip() {
        val token = signInAs("13700000124")
        val me = server.store().userIdByToken(token)!!
        // Three messages go through the API first, so the one typed next is past the allowance
        // this test expects.
        repeat(3) { stubApi("user/chat/send", token, "to_user_id" to 100004, "type" to 1, "content" to "你好$it") }
        val chat = openChat(me, 100004, "月儿")
        send(chat, "还在吗")
        // The refusal is looked for as the fragment tagged "hint"; the wait needs its view, not
        // just the fragment, before its button can be tapped.
        waitUntil { chat.supportFragmentManager.findFragmentByTag("hint")?.view != null }
        chat.supportFragmentManager.findFragmentByTag("hint")!!.requireView()
            .findViewById<android.view.View>(R.id.hint_positive_btn).performClick()
        waitStarted(HnMyVipMemberActivity::class.java)
        // Checked after the VIP page starts: the refused text must not appear in the server's
        // history.
        assertFalse(history(token, me, 100004).any { it.contains("还在吗") })
    }

    /** J24: a picked photo is uploaded through the COS stand-in and sent as an image message the server serves back. */
    @Test
    fun j24SendsPickedImageThroughCos() {
        val token = signInAs("13700000224")
        val me = server.store().userIdByToken(token)!!
        val chat = openChat(me, 100008, "大海")
        // Cleared first so the wait below can only pass once the album tap has set a fresh result
        // listener.
        PictureSelectionConfig.listener = null
        chat.findViewById<View>(R.id.chat_menu_album).performClick()
        waitUntil { PictureSelectionConfig.listener != null }
        val photo = File(app.cacheDir, "pick.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        // The result is handed straight to that listener, in place of the picker returning, with a
        // single PNG file.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = photo.absolutePath; mimeType = "image/png" }))
        var sent: JsonObject? = null
        waitUntil(20) {
            // Polls until a history entry has type "4", which this test treats as the image
            // message.
            sent = history(token, me, 100008).map { JsonParser.parseString(it).asJsonObject }.firstOrNull { it["type"].asString == "4" }
            sent != null
        }
        // Only the part after "/v1/" is kept and joined to the test server's base, so the host
        // written in the message does not matter.
        val served = URL("${server.baseUrl()}/v1/" + sent!!["msg"].asString.substringAfter("/v1/")).readBytes()
        // The served bytes must match the picked file exactly, which proves the upload and the
        // link both point at the same content.
        assertTrue(served.contentEquals(photo.readBytes()))
    }

    /** J24: a gift given from the chat's gift sheet is paid by the server, stored in the history and shown on the page. */
    @Test
    fun j24GiftFromChatIsPaidAndShown() {
        val token = signInAs("13700000324")
        val me = server.store().userIdByToken(token)!!
        // Funds the sender so the gift can be paid, and the balance is read after funding to
        // measure only the gift's cost.
        Paid.coins(server.store(), me, 5000)
        val before = server.store().coins(me)
        val chat = openChat(me, 100008, "大海")
        val gift = giveFirstGift(chat, R.id.chat_menu_gift)
        // The expected chat line joins a fixed prefix, a count of 1 and the gift's server name.
        val line = "送出1个${gift["name"].asString}"
        waitUntil { history(token, me, 100008).any { it.contains(line) } }
        // One gift of the picked kind must cost exactly its "coin" value.
        assertEquals(before - gift["coin"].asLong, server.store().coins(me))
        waitUntil { texts(chat.findViewById(R.id.text_chat_target)).any { it.contains(line) } }
    }

    /** J24: giving the backpack's last gift from the chat's gift sheet empties the backpack, on the server and in the sheet. */
    @Test
    fun j24LastBackpackGiftGivenFromChat() {
        val token = signInAs("13700000424")
        val me = server.store().userIdByToken(token)!!
        // Takes the first item of the first category as the server lists it.
        val gift = stubApi("live/gift/index", null)["gift"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject
        // Exactly one of that gift goes into the backpack, so giving it once must empty it.
        Gifts.toBackpack(server.store(), me, gift["id"].asInt, 1)
        val chat = openChat(me, 100008, "大海")
        chat.findViewById<View>(R.id.chat_menu_gift).performClick()
        waitUntil { chat.supportFragmentManager.fragments.any { it is ChatGiftBottomFragment && it.view != null } }
        val sheet = chat.supportFragmentManager.fragments.first { it is ChatGiftBottomFragment }
        // Tab 2 is the backpack page, the same position the list lookup below filters on.
        sheet.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        // Recomputed on every call, because the pager may create or recreate the backpack page
        // fragment between waits.
        fun backpackLists() = sheet.childFragmentManager.fragments
            .filter { it is GiftPageFragment && it.arguments?.getInt("position") == 2 && it.view != null }
            .flatMap { it.requireView().all(R.id.rv_gift) }.map { it as RecyclerView }
        // Waits until the seeded gift shows in the backpack before tapping anything.
        waitUntil(15) { backpackLists().flatMap { rowTexts(it) }.any { it.contains(gift["name"].asString) } }
        waitUntil { SystemClock.elapsedRealtime() > 1500 }
        backpackLists().first { it.childCount > 0 }.getChildAt(0).performClick()
        sheet.requireView().findViewById<View>(R.id.tv_give_gift).performClick()
        val line = "送出1个${gift["name"].asString}"
        waitUntil { history(token, me, 100008).any { it.contains(line) } }
        // The server's backpack comes back as a bare array, read through the "v" wrapping of
        // stubApi, and must now be empty.
        assertEquals(0, stubApi("user/gift", token)["v"].asJsonArray.size())
        waitUntil { backpackLists().all { rowTexts(it).isEmpty() } }
        waitUntil { texts(chat.findViewById(R.id.text_chat_target)).any { it.contains(line) } }
    }

    /** J26: a reply the server pushes through IM reaches the open chat through PushRedistribute. */
    @Test
    fun j26PushedReplyReachesOpenChat() {
        // Signs in with IM as well, since the reply arrives by an IM push, not by polling.
        val token = signInWithIm("13700000026")
        val me = server.store().userIdByToken(token)!!
        val chat = openChat(me, 100001, "小桃")
        send(chat, "晚上好")
        // Two entries means the message typed here and one reply from the other side.
        waitUntil(20) { history(token, me, 100001).size == 2 }
        // The reply is whichever entry does not hold the typed text; its "msg" is what the page
        // must show.
        val reply = history(token, me, 100001).first { !it.contains("晚上好") }
        val text = JsonParser.parseString(reply).asJsonObject["msg"].asString
        waitUntil(20) { texts(chat.findViewById(R.id.text_chat_target)).any { it.contains(text) } }
    }

    /**
     * J26: what the server pushes besides chat (a gift and the balance after it, a system message, a
     * room-wide floating screen) reaches PushRedistribute's observers, typed as they read it.
     */
    @Test
    fun j26ServerPushesReachObserversTyped() {
        val token = signInWithIm("13700000226")
        val me = server.store().userIdByToken(token)!!
        val got = mutableListOf<PushShell<*>>()
        // Every push is collected from here on, so events that arrive before the wait below starts
        // are not lost.
        val sub = PushRedistribute.pushEvent.subscribe { got += it }
        var joined: Any? = null
        // The join result, success or error, only ends the wait; an error is not rethrown here.
        EnsureIMInfo.joinGroup("room_1").subscribe({ joined = it }, { joined = it })
        waitUntil { joined != null }
        // A second seeded account gives the gifts, funded with 1000 coins.
        val giver = tokenOf("13900000003")
        Paid.coins(server.store(), server.store().userIdByToken(giver)!!, 1000)
        val gifts = stubApi("live/gift/index", null)["gift"].asJsonArray.flatMap { it.asJsonObject["items"].asJsonArray }.map { it.asJsonObject }
        // The two gifts are split at 520 coins: the cheaper one goes through live/gift/send, the
        // dearer one through the party send.
        val small = gifts.first { it["coin"].asLong < 520 }
        val big = gifts.first { it["coin"].asLong >= 520 }
        stubApi("live/gift/send", giver, "anchor_user_id" to me, "live_gift_id" to small["id"].asInt, "gift_number" to 1)
        // Closing the account is the one step here taken as the signed-in user rather than as the
        // giver.
        stubApi("account/close", token)
        stubApi("live/gift/partysend", giver, "roomId" to 1, "toUserId" to me, "liveGiftId" to big["id"].asInt, "giftNumber" to 1)
        // Waits until each of the four push types has been seen at least once, in any order.
        waitUntil(20) { listOf("send_gift", "push_balance", "system_msg", "floatingScreen").all { t -> got.any { it.type == t } } }
        // The subscription is disposed before reading, so the list no longer changes while it is
        // checked.
        sub.dispose()
        val gift = got.first { it.type == "send_gift" }.data as CallGift
        assertEquals(small["name"].asString, gift.live_gift.live_gift_name)
        // The pushed balance must equal the server's stored coins for this user, compared as text.
        assertEquals("${server.store().coins(me)}", (got.first { it.type == "push_balance" }.data as CallBalance).user.user_coin)
        assertTrue((got.first { it.type == "floatingScreen" }.data as FloatingScreen).msg.contains(big["name"].asString))
    }

    // Returns the signed-in user's quick replies in the order the server lists them.
    private fun replies(token: String) =
        stubApi("shortcut/userList", token)["lists"].asJsonArray.map { it.asJsonObject }

    /** Opens the quick-reply list with the server's replies, as the chat page's manage button does. */
    private fun openReplies(token: String): FastReplyActivity {
        // Each server row becomes ReplayBean(id, content, sort), which the list page receives
        // through the "data" extra.
        val list = replies(token).map { ReplayBean(it["id"].asInt, it["content"].asString, it["sort"].asInt) }
        return launch(FastReplyActivity::class.java,
            Intent(app, FastReplyActivity::class.java).putExtra("data", FastReplyBean(list)))
    }

    // Scrolls first because a holder exists only for bound rows; an off-screen position returns
    // null until it is laid out.
    private fun FastReplyActivity.row(at: Int): RecyclerView.ViewHolder {
        val rows = findViewById<RecyclerView>(R.id.recyclerView)
        rows.scrollToPosition(at)
        waitUntil { rows.findViewHolderForAdapterPosition(at) != null }
        return rows.findViewHolderForAdapterPosition(at)!!
    }

    /** J25: a quick reply typed on the add page is saved on the server; deleting it on the list page removes it there and on screen. */
    @Test
    fun j25QuickReplyAddedAndDeletedOnServer() {
        val token = signInAs("13900000002")
        // The count taken before the add lets the check below demand exactly one new reply.
        val before = replies(token).size
        val add = launch(AddFastReplyActivity::class.java)
        add.findViewById<EditText>(R.id.et_input).setText("晚上好")
        add.findViewById<android.view.View>(R.id.tv_add).performClick()
        // The add page finishes once the save is done, so waiting for that orders the server check
        // after it.
        waitUntil { add.isFinishing }
        val saved = replies(token)
        assertEquals(before + 1, saved.size)
        val added = saved.first { it["content"].asString == "晚上好" }

        val page = openReplies(token)
        // The row is found by the reply's index in the server's list, which holds only while the
        // page shows the server's order.
        val at = saved.indexOfFirst { it["id"].asInt == added["id"].asInt }
        page.row(at).itemView.findViewById<android.view.View>(R.id.tv_delete).performClick()
        // The server is polled until the reply's id is gone, then the text is checked on both
        // sides.
        waitUntil { replies(token).none { it["id"].asInt == added["id"].asInt } }
        assertFalse(replies(token).any { it["content"].asString == "晚上好" })
        waitUntil { !texts(page.findViewById(R.id.recyclerView)).contains("晚上好") }
    }

    /** J25: editing a reply from the list saves the new text on the server. */
    @Test
    fun j25QuickReplyEditedOnServer() {
        val token = signInAs("13700000125")
        val first = replies(token)[0]
        openReplies(token).row(0).itemView.findViewById<android.view.View>(R.id.tv_edit).performClick()
        // The edit page's Intent, caught as it starts, is launched so the test can drive that
        // page.
        val edit = launch(AddFastReplyActivity::class.java, waitStarted(AddFastReplyActivity::class.java))
        // The edit page must open prefilled with the first reply's stored text.
        assertEquals(first["content"].asString, edit.findViewById<EditText>(R.id.et_input).text.toString())
        edit.findViewById<EditText>(R.id.et_input).setText("改好了")
        edit.findViewById<android.view.View>(R.id.tv_add).performClick()
        waitUntil { edit.isFinishing }
        // The same id must now carry the new text, so the edit replaced the reply rather than
        // adding one.
        assertEquals("改好了", replies(token).first { it["id"].asInt == first["id"].asInt }["content"].asString)
    }

    /** J25: dragging a reply below the next one and saving stores the new order on the server. */
    @Test
    fun j25QuickReplySortSavedOnServer() {
        val token = signInAs("13700000225")
        val ids = replies(token).map { it["id"].asInt }
        val page = openReplies(token)
        // Calls the drag callback straight from row 0 onto row 1, as a drag would, to swap the
        // first two.
        page.callback.onMove(page.findViewById(R.id.recyclerView), page.row(0), page.row(1))
        page.findViewById<android.view.View>(R.id.tv_right).performClick()
        waitUntil { page.isFinishing }
        // Only the first two ids trade places: ids [5, 7, 9] must come back as [7, 5, 9].
        assertEquals(listOf(ids[1], ids[0]) + ids.drop(2), replies(token).map { it["id"].asInt })
    }
}
