/*
 * Shows chat categories as scrollable tabs over a ViewPager2. On each view creation it resets a
 * shared list of (title, id) pairs and seeds it with an "all" entry keyed by ChatItemFragment.ALL.
 * It then appends each category that EnsureCategory.ensureChat hands to its callback. Only inside
 * that callback does it attach the lazily built adapter, which reads the same list, and bind the
 * tabs with TabLayoutMediator, taking tab labels from the adapter's getPageTitle.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.ChatGroupViewPagerAdapter
import com.zentabex.generation.willpower.ensuredata.EnsureCategory

class ChatGroupFragment : Fragment(R.layout.fragment_chat_group) {

    /**
     * Lazy, so the adapter is built on first use inside the callback, after mTitleMap (declared
     * below) has been initialised and filled.
     */
    private val mViewPager by lazy {
        ChatGroupViewPagerAdapter(this, mTitleMap)
    }

    private val mTitleMap = arrayListOf<Pair<String, String>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be created again for the same fragment instance, so the list is emptied
        // first to avoid duplicate tabs.
        mTitleMap.clear()
        mTitleMap.add("全部" to ChatItemFragment.ALL)
        EnsureCategory.ensureChat(true, this) {
            it.forEach {
                //全部始终为0
                mTitleMap.add(it.chat_category_name to it.chat_category_id)
            }
            this@ChatGroupFragment.view!!.findViewById<ViewPager2>(R.id.main_chat_group_view_pager)?.apply {
                adapter = mViewPager
                // Keeps up to four pages on each side of the current one alive.
                offscreenPageLimit = 4
            }
            this@ChatGroupFragment.view!!.findViewById<TabLayout>(R.id.main_chat_group_tab)?.apply {
                tabMode = TabLayout.MODE_SCROLLABLE
                TabLayoutMediator(
                    this,
                    this@ChatGroupFragment.view!!.findViewById(R.id.main_chat_group_view_pager)
                ) { tab, position ->
                    tab.text = mViewPager.getPageTitle(position)
                }.attach()
            }
        }
    }


}
