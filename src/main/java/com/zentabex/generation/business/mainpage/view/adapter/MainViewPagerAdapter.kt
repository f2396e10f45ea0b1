/*
 * Backs a ViewPager2 with five bottom-bar pages, ordered by PAGE_LIST, and supplies each page
 * index's tab layout, label, icon, unread hint and system UI flags. Item ids come from getIds,
 * which depends on whether the current user is an anchor or has user_sex 2. The MAIN page's
 * fragment is chosen from that id. createFragment records every id it returns, and containsItem
 * answers only from that record, so the base adapter sees an item as present only after it was
 * created here.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.google.android.material.tabs.TabLayout
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.MessageFragment
import com.zentabex.generation.business.mainpage.view.MineFragment
import com.zentabex.generation.business.mainpage.view.PersonalVideoFragment
import com.zentabex.generation.business.mainpage.view.ShowToAnchorFragment
import com.zentabex.generation.business.mainpage.view.ShowToUserFragment
import com.zentabex.generation.business.mainpage.view.VoiceChatListGroupFragment
import com.zentabex.generation.utils.debugTrans

class MainViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    companion object{
        /**
         * Every index-based method here reads positions from PAGE_LIST. Both arrays given to
         * debugTrans list the same five pages in the same order, and a null result throws when the
         * companion is first loaded.
         */
        val PAGE_LIST = debugTrans(arrayOf(
            Page.MAIN,
            Page.BLOG,
            Page.VOICE,
            Page.MESSAGE,
            Page.MINE,
        ), arrayOf(
            Page.MAIN,
            Page.BLOG,
            Page.VOICE,
            Page.MESSAGE,
            Page.MINE,
        )) ?: throw IllegalStateException()

    }
    var showToUser = true

    /**
     * Sets the selected state on a tab's custom text and icon so state-dependent drawables or
     * colours follow the selection; tabs without a custom view or those views are skipped.
     */
    class TabChange : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            tab.customView?.apply {
              this.findViewById<TextView>(R.id.main_bottom_bar_text)?.isSelected = true
                this.findViewById<ImageView>(R.id.main_bottom_bar_icon)?.isSelected = true
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab == null) return
            tab.customView?.apply {
                this.findViewById<TextView>(R.id.main_bottom_bar_text)?.isSelected = false
                this.findViewById<ImageView>(R.id.main_bottom_bar_icon)?.isSelected = false
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Fills the label and icon for the page at index; a null view returns early, and an index
     * outside PAGE_LIST throws from the array access.
     */
    fun tabItemView(index: Int, view: View?) {
        if (view == null) return
        when (PAGE_LIST[index]) {
            Page.MAIN -> {
                view.findViewById<TextView?>(R.id.main_bottom_bar_text)?.text = "首页"
                view.findViewById<ImageView?>(R.id.main_bottom_bar_icon)?.setImageResource(R.drawable.ic_main_bottom_bar_home)
            }

            Page.MESSAGE -> {
                view.findViewById<TextView?>(R.id.main_bottom_bar_text)?.text = "消息"
                view.findViewById<ImageView?>(R.id.main_bottom_bar_icon)?.setImageResource(R.drawable.ic_main_bottom_bar_message)
            }

            Page.MINE -> {
                view.findViewById<TextView?>(R.id.main_bottom_bar_text)?.text = "我的"
                view.findViewById<ImageView?>(R.id.main_bottom_bar_icon)?.setImageResource(R.drawable.ic_main_bottom_bar_mine)
            }

            Page.BLOG -> {
                view.findViewById<TextView?>(R.id.main_bottom_bar_text)?.text = "动态"
                view.findViewById<ImageView?>(R.id.main_bottom_bar_icon)?.setImageResource(R.drawable.ic_main_bottom_bar_blog)
            }

            Page.VOICE -> {
                view.findViewById<TextView?>(R.id.main_bottom_bar_text)?.text = "派对"
                view.findViewById<ImageView?>(R.id.main_bottom_bar_icon)?.setImageResource(R.drawable.ic_main_bottom_bar_party)
            }
        }
    }

    /**
     * All five pages currently map to the same layout, but the per-page branches let one page use
     * its own.
     */
    fun tabItemRes(index: Int) =
        when (PAGE_LIST[index]) {
            Page.MAIN -> R.layout.item_main_bottom_bar
            Page.MESSAGE -> R.layout.item_main_bottom_bar
            Page.MINE -> R.layout.item_main_bottom_bar
            Page.BLOG -> R.layout.item_main_bottom_bar
            Page.VOICE -> R.layout.item_main_bottom_bar
        }


    /**
     * Declaration order differs from PAGE_LIST, so positions must come from PAGE_LIST, never from
     * ordinal.
     */
    enum class Page {
        MAIN,
        MESSAGE,
        MINE,
        BLOG,
        VOICE
    }

    override fun getItemCount(): Int {
        return PAGE_LIST.size
    }
    /**
     * Never cleared, so an id stays present for this adapter instance once created.
     */
    private val createdIds = HashSet<Long>()
    override fun createFragment(position: Int): Fragment {
        // Example: for an anchor, position 0 gives id 11 and ShowToAnchorFragment; for other users
        // it gives 111 and ShowToUserFragment. The id list has five entries, matching PAGE_LIST.
        val id = getIds()[position]
        createdIds.add(id)
        return when (PAGE_LIST[position]) {
            // id 11 表示主播或女性用户
            Page.MAIN -> if (id == 11L) ShowToAnchorFragment() else ShowToUserFragment()
            Page.MESSAGE -> MessageFragment()
            Page.MINE -> MineFragment()
            Page.BLOG -> PersonalVideoFragment()
            Page.VOICE -> VoiceChatListGroupFragment()
        }
    }

    /**
     * **页面是否适配状态栏**
     *
     * @param index 当前页面索引
     */
    fun systemUiVisibility(index: Int) =
        when (PAGE_LIST[index]) {
            Page.MESSAGE, Page.MINE, Page.BLOG ,Page.MAIN-> {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        // The light status bar flag is added only on O and above; below that it
                        // contributes 0.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        else 0
            }

            // VOICE omits the light status bar flag while keeping the same fullscreen layout
            // flags.
            Page.VOICE -> {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

    fun refreshMsg(tabLayout: TabLayout, hint: String) {
        // Looks the message tab up by page rather than a fixed index; a missing page makes this a
        // no-op.
        val indexOf = PAGE_LIST.indexOf(Page.MESSAGE)
        if (indexOf < 0) return
        tabLayout.getTabAt(indexOf)?.customView?.findViewById<TextView>(R.id.main_bottom_bar_tips)
            ?.apply {
                // An empty hint hides the badge; any other text shows it.
                visibility = if (hint.isNotEmpty()) View.VISIBLE else View.GONE
                text = hint
            }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            // The returned fragment is discarded; the call only records position 0's current id in
            // createdIds.
            createFragment(0)
        }
    }

    /**
     * Recomputed from UserConfig on every call, so a change in anchor status or user_sex changes
     * position 0's id between 11 and 111 while the other four stay fixed.
     */
    private fun getIds():ArrayList<Long>{
        ///自己是主播
        return if (UserConfig.user().isAnchor() || UserConfig.user().user_sex.toInt()==2){
            //见到我
            arrayListOf(11,22,33,44,55)
        }else{
            //我看见
            arrayListOf(111,22,33,44,55)
        }
    }
    override fun getItemId(position: Int): Long {
        return getIds()[position]
    }

    /**
     * An id not yet returned by createFragment reports false even if getItemId currently yields
     * it.
     */
    override fun containsItem(itemId: Long): Boolean {
        return createdIds.contains(itemId)
    }

}
