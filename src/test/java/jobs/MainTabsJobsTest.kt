package jobs

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zentabex.generation.business.textchat.view.TextChatActivity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentabex.crutch.im.IMManager
import com.zentabex.generation.R
import com.zentabex.generation.business.live.view.activity.CallingForPayActivity
import com.zentabex.generation.business.mainpage.view.AnchorListFragment
import com.zentabex.generation.business.mainpage.view.MainActivity
import com.zentabex.generation.business.mainpage.view.MessageFragment
import com.zentabex.generation.business.mainpage.view.MineFragment
import com.zentabex.generation.business.mainpage.view.PersonalVideoFragment
import com.zentabex.generation.business.mainpage.view.SayHiSendDialogFragment
import com.zentabex.generation.business.mainpage.view.ShowToAnchorFragment
import com.zentabex.generation.business.mainpage.view.ShowToUserFragment
import com.zentabex.generation.business.mainpage.view.VoiceChatListGroupFragment
import com.zentabex.generation.business.marginal.MarginalDialogFragment
import com.zentabex.generation.entity.Banner
import com.zentabex.generation.business.systemmsg.view.SystemMessageActivity
import com.zentabex.generation.ui.dialog.FirstNightDialog
import com.zentabex.live.activity.HnMyRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.Paid

/** J06-J10: the main tab host and its tabs: home for users and for anchors, messages, mine. */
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

    /** J09: the message tab shows a new conversation with its unread count, and the system message, also one pushed later. */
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
        // J26: a system message the server pushes while the tab is open shows on its row, counted
        server.store().refuseAnchor(uid.toInt(), "照片不清晰")
        val row = tab!!.requireView()
        waitUntil(20) {
            row.findViewById<TextView>(R.id.item_main_message_system_content).text.toString() == "您的主播认证未通过审核：照片不清晰" &&
                row.findViewById<TextView>(R.id.item_main_message_system_new_msg).text.toString() == "2"
        }
        // the system row opens the system messages, loaded from the server
        row.findViewById<View>(R.id.item_main_message_system).performClick()
        val system = launch(SystemMessageActivity::class.java, waitStarted(SystemMessageActivity::class.java))
        waitUntil { "欢迎来到平台！请遵守社区规范，文明交友。" in texts(system.findViewById(R.id.system_message_list)) }
    }

    /** J10: Mine shows the server's profile, and each of its entries opens its page. */
    @Test
    fun mineEntriesOpenTheirPages() {
        val token = serverLogin("13900000004")
        val main = openMain(token)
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
        var chat: Intent? = null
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
            try { waitUntil(5) { nextStarted()?.also { chat = chat ?: it.takeIf { name == "在线客服" } }?.component?.className?.also { started = it } != null } } catch (e: IllegalStateException) {}
            started?.substringAfterLast('.')
        }
        assertEquals(pages, opened)
        // the 在线客服 chat reaches the service account on the server
        val input = launch(TextChatActivity::class.java, chat!!).findViewById<EditText>(R.id.chat_input_edit)
        input.setText("你好，请问怎么提现")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { "请问怎么提现" in apiPost("user/chat/dialog", token, "chat_room_id" to "118049_" + profile(token)["user_id"].asString).toString() }
    }

    /** J07: home lists the server's anchors by category, and the banner's first-recharge offer leads to recharge. */
    @Test
    fun homeListsAnchorsByCategoryAndBannerOffersFirstRecharge() {
        val home = homeOf<ShowToUserFragment>(openMain(serverLogin("13900000002")))
        val first = anchorPage(home, 0)
        waitUntil { rowTexts(first.requireView().findViewById(R.id.fragment_list_target)).containsAll(listOf("小桃", "糖糖", "木子", "月儿", "晴天", "柚子")) }
        val tabs = home.requireView().findViewById<TabLayout>(R.id.fragment_show_to_user_tab)
        val goddess = (0 until tabs.tabCount).first { texts(tabs.getTabAt(it)!!.customView!!) == listOf("女神") }
        tabs.getTabAt(goddess)!!.select()
        waitUntil { texts(anchorPage(home, goddess).requireView()).let { "糖糖" in it && "晴天" in it && "小桃" !in it } }
        tabs.getTabAt(0)!!.select()
        tapBanner(first.requireView().findViewById(R.id.notice_banner)) { it.type == "sc" }
        var offer: FirstNightDialog? = null
        waitUntil { home.childFragmentManager.fragments.filterIsInstance<FirstNightDialog>().firstOrNull()?.also { offer = it }?.view != null }
        offer!!.requireView().findViewById<View>(R.id.sc_recharge).performClick()
        waitStarted(HnMyRechargeActivity::class.java)
    }

    /** J07: a random match cancelled from its dialog is withdrawn on the server, so no anchor takes the call. */
    @Test
    fun cancelledRandomMatchIsNotTakenByAnAnchor() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val token = serverLogin("13900000003")
        Paid.coins(server.store(), server.store().userIdByToken(token)!!, 100)
        val home = homeOf<ShowToUserFragment>(openMain(token))
        // the anchor's answer comes through IM, which the main page signs in to
        waitUntil(20) { IMManager.isLogin() }
        home.childFragmentManager.executePendingTransactions()
        // home may open the match dialog by itself on first start
        if (home.childFragmentManager.fragments.none { it is MarginalDialogFragment }) home.requireView().findViewById<View>(R.id.iv_marginal_pair).performClick()
        var match: MarginalDialogFragment? = null
        waitUntil { home.childFragmentManager.fragments.filterIsInstance<MarginalDialogFragment>().firstOrNull()?.also { match = it }?.view != null }
        val start = match!!.requireView().findViewById<TextView>(R.id.btn_start_matching)
        // once the match offer has loaded; the button lets one tap through per 2 s of uptime, counted from 0
        waitUntil { match!!.requireView().findViewById<TextView>(R.id.tv_price).text.isNotEmpty() && SystemClock.elapsedRealtime() > 2500 }
        start.performClick()
        waitUntil { !start.isEnabled }
        match!!.requireView().findViewById<View>(R.id.tv_refuse).performClick()
        // a match left waiting is taken by an anchor within 3 s, which opens the call page
        val taken = try { waitStarted(CallingForPayActivity::class.java, 6); true } catch (e: IllegalStateException) { false }
        assertFalse(taken)
    }

    /** J08: an anchor's home lists the users, and one-click say-hi has the server deliver the greeting. */
    @Test
    fun anchorHomeListsUsersAndSaysHiInOneClick() {
        val user = serverLogin("13712340081")
        val home = homeOf<ShowToAnchorFragment>(openMain(serverLogin("13800000006")))
        waitUntil { rowTexts(home.requireView().findViewById(R.id.fragment_list_target)).containsAll(listOf("阿杰", "大海", "小明", "老王")) }
        val sayHi = home.requireView().findViewById<View>(R.id.img_say_hi)
        assertEquals(View.VISIBLE, sayHi.visibility)
        sayHi.performClick()
        var dialog: SayHiSendDialogFragment? = null
        waitUntil { home.childFragmentManager.fragments.filterIsInstance<SayHiSendDialogFragment>().firstOrNull()?.also { dialog = it }?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { !dialog!!.isAdded }
        assertTrue(apiPost("user/chat/dialogList", user).toString().let { "柚子" in it && "你好，很高兴认识你~" in it })
        // a second round, to someone new, waits out the ten minutes since the first
        serverLogin("13712340082")
        sayHi.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("请 ") == true }
        assertTrue(ShadowToast.getTextOfLatestToast().removeSurrounding("请 ", " 秒后再打招呼").toLong() in 1..600)
    }

    // ---------------------------------------------------------------- helpers

    private inline fun <reified T : Fragment> homeOf(main: MainActivity): T {
        var home: T? = null
        waitUntil { page<T>(main)?.also { home = it }?.view != null }
        return home!!
    }

    /** The home page of category tab [i], once its view exists. */
    private fun anchorPage(home: ShowToUserFragment, i: Int): AnchorListFragment {
        var f: AnchorListFragment? = null
        waitUntil { (home.childFragmentManager.findFragmentByTag("f$i") as AnchorListFragment?)?.also { f = it }?.view != null }
        return f!!
    }

    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}

/** Turns [banner] to the page whose item [which] picks, and taps it. */
internal fun AppTest.tapBanner(banner: com.youth.banner.Banner<Banner, *>, which: (Banner) -> Boolean) {
    val pages = banner.viewPager2.getChildAt(0) as RecyclerView
    var at = -1
    waitUntil { at = (0 until banner.adapter.itemCount).firstOrNull { which(banner.adapter.getRealData(it) as Banner) } ?: -1; at >= 0 }
    banner.setCurrentItem(at, false)
    var page: View? = null
    waitUntil { pages.findViewHolderForAdapterPosition(at)?.itemView?.also { page = it } != null }
    page!!.performClick()
}
