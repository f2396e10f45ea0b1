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
import org.junit.After
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Calls the replacement server's HTTP API as a client would; returns the envelope's "d". */
internal fun AppTest.stubApi(path: String, token: String?, vararg params: Pair<String, Any>): JsonObject {
    val body = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
    val c = URL("${AppTest.server.baseUrl()}/v1/$path").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    token?.let { c.setRequestProperty("token", it) }
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { it.write(body.toByteArray()) }
    val env = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    check(env["c"].asInt == 0) { "$path: ${env["m"]}" }
    return env["d"].let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("v", it) } }
}

/** Signs [phone] in by SMS code through the server, and lets the app load the user as its login does. */
internal fun AppTest.signInAs(phone: String): String {
    val token = tokenOf(phone)
    ShareData.setSpToken(token)
    HttpHelper.refreshParams()
    var loaded: Any? = null
    UserModel.requestUserInfo().subscribe({ loaded = it }, { loaded = it })
    waitUntil { loaded != null }
    (loaded as? Throwable)?.let { throw it }
    assertEquals(AppTest.server.store().userIdByPhone(phone).toString(), UserConfig.user().user_id)
    return token
}

/** E. Chat: J24-J26. */
class ChatJobsTest : AppTest() {
    @After
    fun forgetActivities() = forgetOpenActivities()

    /** Opens the chat with [target] as navigate2TextChat does. */
    private fun openChat(me: Int, target: Int, name: String): TextChatActivity =
        launch(TextChatActivity::class.java, Intent(app, TextChatActivity::class.java)
            .putExtra("USER_ID", "$target").putExtra("USER_NAME", name).putExtra("USER_AVATAR", "")
            .putExtra("ROOM_ID", "${minOf(me, target)}_${maxOf(me, target)}"))

    private fun history(token: String, me: Int, target: Int) =
        stubApi("user/chat/dialog", token, "chat_room_id" to "${minOf(me, target)}_${maxOf(me, target)}")["user_dialog"]
            .asJsonObject["data"].asJsonArray.map { it.toString() }

    private fun send(chat: TextChatActivity, text: String) {
        val input = chat.findViewById<EditText>(R.id.chat_input_edit)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** J24: the chat page shows the server's history and a typed text is stored by the server. */
    @Test
    fun j24ChatShowsHistoryAndSendsText() {
        val token = signInAs("13700000024")
        val me = server.store().userIdByToken(token)!!
        stubApi("user/chat/send", token, "to_user_id" to 100008, "type" to 1, "content" to "早上好")
        val chat = openChat(me, 100008, "大海")
        waitUntil { texts(chat.findViewById(R.id.text_chat_target)).any { it.contains("早上好") } }
        send(chat, "今天有空吗")
        waitUntil { history(token, me, 100008).any { it.contains("今天有空吗") } }
    }

    /** J24 rule: a non-VIP user past the free messages to an anchor is refused (10060) and offered VIP. */
    @Test
    fun j24FreeMessagesUsedUpOffersVip() {
        val token = signInAs("13700000124")
        val me = server.store().userIdByToken(token)!!
        repeat(3) { stubApi("user/chat/send", token, "to_user_id" to 100004, "type" to 1, "content" to "你好$it") }
        val chat = openChat(me, 100004, "月儿")
        send(chat, "还在吗")
        waitUntil { chat.supportFragmentManager.findFragmentByTag("hint")?.view != null }
        chat.supportFragmentManager.findFragmentByTag("hint")!!.requireView()
            .findViewById<android.view.View>(R.id.hint_positive_btn).performClick()
        waitStarted(HnMyVipMemberActivity::class.java)
        assertFalse(history(token, me, 100004).any { it.contains("还在吗") })
    }

    /** J26: a reply the server pushes through IM reaches the open chat through PushRedistribute. */
    @Test
    fun j26PushedReplyReachesOpenChat() {
        val token = signInWithIm("13700000026")
        val me = server.store().userIdByToken(token)!!
        val chat = openChat(me, 100001, "小桃")
        send(chat, "晚上好")
        waitUntil(20) { history(token, me, 100001).size == 2 }
        val reply = history(token, me, 100001).first { !it.contains("晚上好") }
        val text = JsonParser.parseString(reply).asJsonObject["msg"].asString
        waitUntil(20) { texts(chat.findViewById(R.id.text_chat_target)).any { it.contains(text) } }
    }

    private fun replies(token: String) =
        stubApi("shortcut/userList", token)["lists"].asJsonArray.map { it.asJsonObject }

    /** J25: a quick reply typed on the add page is saved on the server; deleting it on the list page removes it. */
    @Test
    fun j25QuickReplyAddedAndDeletedOnServer() {
        val token = signInAs("13900000002")
        val before = replies(token).size
        val add = launch(AddFastReplyActivity::class.java)
        add.findViewById<EditText>(R.id.et_input).setText("晚上好")
        add.findViewById<android.view.View>(R.id.tv_add).performClick()
        waitUntil { add.isFinishing }
        val saved = replies(token)
        assertEquals(before + 1, saved.size)
        val added = saved.first { it["content"].asString == "晚上好" }

        val list = saved.map { ReplayBean(it["id"].asInt, it["content"].asString, it["sort"].asInt) }
        val page = launch(FastReplyActivity::class.java,
            Intent(app, FastReplyActivity::class.java).putExtra("data", FastReplyBean(list)))
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        val at = list.indexOfFirst { it.id == added["id"].asInt }
        rows.scrollToPosition(at)
        waitUntil { rows.findViewHolderForAdapterPosition(at) != null }
        val row = rows.findViewHolderForAdapterPosition(at)!!.itemView
        row.findViewById<android.view.View>(R.id.tv_delete).performClick()
        waitUntil { replies(token).none { it["id"].asInt == added["id"].asInt } }
        assertFalse(replies(token).any { it["content"].asString == "晚上好" })
    }
}
