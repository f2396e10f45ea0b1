/*
 * Builds a tabbed page from UserGroupViewPagerAdapter, with a search button and a say-hi button
 * whose visibility and behaviour depend on the stored user_sex. onViewCreated sets up the views in
 * order: top padding, then the ViewPager2 adapter, then the TabLayout linked to the pager by
 * TabLayoutMediator, then the buttons. Tapping say-hi calls checkCanSayHi. It collects
 * roomRepository.anchorSayHi() in the fragment's lifecycleScope and uses the returned time,
 * count_down and count to either open SayHiSendDialogFragment or show a toast. The nested listener
 * restyles tab labels as the selection changes.
 */
package com.zentabex.generation.business.mainpage.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.UserGroupViewPagerAdapter
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.temp.router.PageRouter
import com.dormevik.armory.extend.statusBarHeight
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ShowToAnchorFragment base class, which injects roomRepository when the
 * fragment attaches, so it is set before onViewCreated runs.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ShowToAnchorFragment : Hilt_ShowToAnchorFragment(R.layout.fragment_show_to_anchor) {

    /**
     * The adapter is created on first access in onViewCreated, so one fragment instance reuses the
     * same adapter even if its view is recreated.
     */
    private val mViewPagerAdapter by lazy { UserGroupViewPagerAdapter(this) }

    @Inject
    lateinit var roomRepository: RoomRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        requireView().findViewById<RelativeLayout>(R.id.fragment_show_to_anchor_layout)?.setPadding(0, requireActivity().statusBarHeight(), 0, 0)
        requireView().findViewById<ViewPager2>(R.id.fragment_show_to_anchor_target)?.let {
            it.adapter = mViewPagerAdapter
        }

        requireView().findViewById<TabLayout>(R.id.fragment_show_to_anchor_tab)?.let {
            it.tabMode = TabLayout.MODE_SCROLLABLE
            // The listener is added before attach(), so the tab selected while the mediator fills
            // the TabLayout already gets the selected style.
            it.addOnTabSelectedListener(ShowToUserOnTabSelectedListener())
            it.setTabRippleColor(null)
            // Every tab gets the same fixed label, because the index is never read.
            TabLayoutMediator(
                it,
                requireView().findViewById<ViewPager2>(R.id.fragment_show_to_anchor_target)
            ) { tab, index ->
                tab.setCustomView(R.layout.item_show_to_user_tab)
                tab.customView?.findViewById<TextView>(R.id.item_show_to_user_tab_text)?.let {
                    it.text = "热门"
                }
            }.attach()
        }
        requireView().findViewById<ImageView>(R.id.fragment_show_to_anchor_search)?.let {
            it.setOnClickListener {
                PageRouter.navigate2Search()
            }
        }

        requireView().findViewById<ImageView>(R.id.img_say_hi)?.let {
            // The button is shown only when user_sex is "1", through the visible extension.
            it.visible(ShareData.User().user_sex == "1")
        }

        requireView().findViewById<ImageView>(R.id.img_say_hi)?.let {
            it.setOnClickListener {
                this.checkCanSayHi()
            }
        }
    }

    private fun checkCanSayHi() {
        // Returns before any request is made when user_sex is "2".
        if (ShareData.User().user_sex == "2") {
            return
        }
        // The coroutine is tied to the fragment's lifecycle, so collection stops when the fragment
        // is destroyed. Only SUCCESS results with non-null data are acted on, and all others are
        // ignored.
        lifecycleScope.launch {
            roomRepository.anchorSayHi().collect {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { say ->
                        // seconds elapsed since the given time, compared against the cooldown in seconds
                        val elapsed = System.currentTimeMillis() / 1000 - say.time.toLong()
                        // count_down is multiplied by 60 so it can be compared with elapsed
                        // seconds. For example, count_down 10 gives 600; with time 300 s ago,
                        // elapsed is 300, so with count 3 the toast asks the user to wait 300
                        // seconds.
                        val cooldown = (say.count_down.toInt() * 60).toLong()
                        // The dialog opens only when the cooldown has fully passed and count is
                        // positive. With count 0, the no-users toast is shown even after the
                        // cooldown has passed.
                        if (elapsed > cooldown && say.count > 0) {
                            SayHiSendDialogFragment(say.count).show(childFragmentManager, "")
                        } else {
                            if (say.count == 0) {
                                toast("当前暂无可打招呼的用户")
                            } else {
                                toast("请 ${cooldown - elapsed} 秒后再打招呼")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A nested class with no reference to the fragment. Selected labels become 20sp bold,
     * unselected ones 16sp normal, and reselecting a tab changes nothing.
     */
    class ShowToUserOnTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.item_show_to_user_tab_text)?.let {
                it.isSelected = true
                it.textSize = 20f
                it.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.item_show_to_user_tab_text)?.let {
                it.isSelected = false
                it.textSize = 16f
                it.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

}
