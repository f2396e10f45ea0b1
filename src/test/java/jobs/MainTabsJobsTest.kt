package jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.MainActivity
import com.zentabex.generation.business.mainpage.view.MessageFragment
import com.zentabex.generation.business.mainpage.view.MineFragment
import com.zentabex.generation.business.mainpage.view.PersonalVideoFragment
import com.zentabex.generation.business.mainpage.view.ShowToUserFragment
import com.zentabex.generation.business.mainpage.view.VoiceChatListGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J06, J09, J10: the main tab host and its tabs (J07/J08 left out: see the report). */
class MainTabsJobsTest : AppTest() {

    /** J06: a user's main page has the five tabs, each with its page; the bottom bar switches pages. */
    @Test
    fun mainHasFiveTabsThatSwitchPages() {
        val main = openMain(serverLogin("13900000001"))
        val bar = main.findViewById<TabLayout>(R.id.main_bottom_bar)
        assertEquals(listOf("首页", "动态", "派对", "消息", "我的"), (0 until bar.tabCount).map { texts(bar.getTabAt(it)!!.customView!!).first() })
        bar.getTabAt(4)!!.select()
        waitUntil { main.findViewById<ViewPager2>(R.id.main_content).currentItem == 4 }
        waitUntil { page<MineFragment>(main) != null && page<MessageFragment>(main) != null }
        listOf(ShowToUserFragment::class.java, PersonalVideoFragment::class.java, VoiceChatListGroupFragment::class.java)
            .forEach { cls -> assertTrue(cls.simpleName, main.supportFragmentManager.fragments.any { cls.isInstance(it) }) }
    }

    /** J09: the message tab shows a new conversation with its unread count, and the system message. */
    @Test
    fun messageTabShowsConversationsAndSystemMessage() {
        val token = serverLogin("13712340011")
        apiPost("user/profile/update", token, "user_sex" to "1")
        val uid = profile(token).get("user_id").asString
        apiPost("user/chat/send", serverLogin("13900000003"), "to_user_id" to uid, "content" to "晚上好，认识一下", "type" to "1")
        val main = openMain(token)
        main.findViewById<TabLayout>(R.id.main_bottom_bar).getTabAt(3)!!.select()
        var tab: MessageFragment? = null
        waitUntil { page<MessageFragment>(main)?.also { tab = it }?.view != null }
        waitUntil(15) {
            texts(tab!!.requireView()).let {
                "小明" in it && "晚上好，认识一下" in it && "1" in it && "欢迎来到平台！请遵守社区规范，文明交友。" in it
            }
        }
    }

    /** J10: Mine shows the server's profile, and each of its entries opens its page. */
    @Test
    fun mineEntriesOpenTheirPages() {
        val main = openMain(serverLogin("13900000004"))
        main.findViewById<TabLayout>(R.id.main_bottom_bar).getTabAt(4)!!.select()
        var mine: MineFragment? = null
        waitUntil { page<MineFragment>(main)?.also { mine = it }?.view != null }
        waitUntil { "老王" in texts(mine!!.requireView()) }
        val list = mine!!.requireView().findViewById<RecyclerView>(R.id.mine_target)
        val pages = mapOf(
            "我的会员" to "HnMyVipMemberActivity", "邀请会员" to "PromoteActivity", "我的动态" to "MyPostActivity",
            "意见反馈" to "HnFeedBackActivity", "在线客服" to "TextChatActivity", "系统设置" to "HnSettingActivity",
        )
        while (nextStarted() != null) Unit
        var lastTap = 0L
        val opened = pages.keys.associateWith { name ->
            var row: View? = null
            // the entries let one tap through per second, as a user taps
            waitUntil { System.currentTimeMillis() - lastTap > 1200 }
            waitUntil {
                row = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.main_mine_option_name)?.text?.toString() == name }
                row != null || run { list.scrollBy(0, 200); false }
            }
            row!!.performClick()
            lastTap = System.currentTimeMillis()
            var started: String? = null
            try { waitUntil(5) { nextStarted()?.component?.className?.also { started = it } != null } } catch (e: IllegalStateException) {}
            started?.substringAfterLast('.')
        }
        assertEquals(pages, opened)
    }

    // ---------------------------------------------------------------- helpers

    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
