package jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.VoiceChatListFragment
import com.zentabex.generation.business.mainpage.view.VoiceChatListGroupFragment
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomListFragment
import com.zentabex.generation.business.voiceroom.rank.GuildRecruitmentActivity
import com.zentabex.generation.entity.VoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J11, J12's other-rooms drawer, J19: the voice-room lists and the guild page, against the replacement server. */
class VoiceRoomListJobsTest : AppTest() {

    /** The server's id of the room named [name]. */
    private fun roomId(token: String, name: String): String =
        apiPost("party/roomlist", token, "category_id" to "1").getAsJsonObject("d").getAsJsonArray("data")
            .map { it.asJsonObject }.first { it.get("name").asString == name }.get("room_id").asString

    /** Opens the party tab and returns its page of category tab [i], once that page lists rooms. */
    private fun partyPage(main: androidx.fragment.app.FragmentActivity, i: Int): VoiceChatListFragment {
        main.findViewById<TabLayout>(R.id.main_bottom_bar).getTabAt(2)!!.select()
        var group: VoiceChatListGroupFragment? = null
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<VoiceChatListGroupFragment>().firstOrNull()?.also { group = it }?.view != null }
        val tabs = group!!.requireView().findViewById<TabLayout>(R.id.fragment_voice_chat_tab)
        waitUntil { tabs.tabCount > i }
        tabs.getTabAt(i)!!.select()
        var page: VoiceChatListFragment? = null
        waitUntil { (group!!.childFragmentManager.findFragmentByTag("f$i") as VoiceChatListFragment?)?.also { page = it }?.isResumed == true }
        return page!!
    }

    /** The list row under [root] that shows [text]. */
    private fun row(root: View, text: String): View? = when {
        root is RecyclerView -> (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { text in texts(it) }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), text) }
        else -> null
    }

    /** J11: the party tab lists the server's rooms by category, and tapping a room opens it. */
    @Test
    fun j11PartyTabListsRoomsByCategoryAndOpensOne() {
        val token = serverLogin("13900000001")
        val main = openMain(token)
        val hot = partyPage(main, 0)
        waitUntil { rowTexts(hot.requireView().findViewById(R.id.voice_chat_target)).containsAll(listOf("午夜电台", "交友大厅", "情感树洞", "K歌之王", "轻松一刻")) }
        val sing = partyPage(main, 3)
        var room: View? = null
        waitUntil { texts(sing.requireView()).let { "K歌之王" in it && "午夜电台" !in it } && row(sing.requireView(), "K歌之王").also { room = it } != null }
        room!!.performClick()
        assertEquals(roomId(token, "K歌之王"), waitStarted(VoiceRoomActivity::class.java).getStringExtra("roomId"))
    }

    /** J12: the room's drawer lists the other rooms from the server, and tapping one moves to that room. */
    @Test
    fun j12DrawerListsOtherRoomsAndMovesToOne() {
        val token = serverLogin("13900000002")
        saveToken(token)
        ShareData.setSpUserID(profile(token).get("user_id").asString)
        val id = roomId(token, "午夜电台")
        val room = launch(VoiceRoomActivity::class.java, Intent(app, VoiceRoomActivity::class.java).putExtra("roomId", id))
        room.findViewById<View>(R.id.tv_room_list_trigger).performClick()
        val drawer = room.supportFragmentManager.findFragmentById(R.id.roomListFragment) as VoiceChildRoomListFragment
        var other: View? = null
        waitUntil(15) {
            texts(drawer.requireView()).containsAll(listOf("午夜电台", "交友大厅", "情感树洞", "K歌之王", "轻松一刻")) &&
                row(drawer.requireView(), "情感树洞").also { other = it } != null
        }
        other!!.performClick()
        val next = waitStarted(VoiceRoomActivity::class.java).getParcelableExtra<VoiceRoom>("data")!!
        assertEquals(roomId(token, "情感树洞"), next.room_id)
        assertTrue(room.isFinishing)
    }

    /** J19: the party tab's guild banner opens the guild recruitment page, which shows the guild's QR code. */
    @Test
    fun j19GuildBannerOpensRecruitmentPageWithItsQrCode() {
        val hot = partyPage(openMain(serverLogin("13900000003")), 0)
        var banner: com.youth.banner.Banner<com.zentabex.generation.entity.Banner, *>? = null
        waitUntil { hot.view?.findViewById<com.youth.banner.Banner<com.zentabex.generation.entity.Banner, *>>(R.id.notice_banner)?.also { banner = it } != null }
        tapBanner(banner!!) { it.carousel_id != 36 }
        val page = launch(GuildRecruitmentActivity::class.java, waitStarted(GuildRecruitmentActivity::class.java))
        assertTrue(texts(page.window.decorView).containsAll(listOf("公会招募", "保存")))
        val qr = page.findViewById<ImageView>(R.id.iv_qrcode)
        assertTrue(qr.drawable != null && qr.width > 0 && qr.height > 0)
    }
}
