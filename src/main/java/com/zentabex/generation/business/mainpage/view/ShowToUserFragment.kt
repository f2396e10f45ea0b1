/*
 * Builds a tabbed pager from AnchorGroupViewPagerAdapter fed with CategoryGroup.chat(), labelling
 * each tab with the adapter's page title. It also adds a search button and a button that opens
 * MarginalDialogFragment. onViewCreated sets up the views and then calls showSCDialog, which opens
 * the same dialog automatically once, controlled by a flag stored in ShareData. Both the button
 * and the automatic dialog are skipped when user_sex is "2".
 */
package com.zentabex.generation.business.mainpage.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.datafusion.business.CategoryGroup
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.AnchorGroupViewPagerAdapter
import com.zentabex.generation.business.marginal.MarginalDialogFragment
import com.zentabex.generation.temp.router.PageRouter
import com.dormevik.armory.extend.statusBarHeight

class ShowToUserFragment : Fragment(R.layout.fragment_show_to_user) {

    /**
     * Built lazily on first access in onViewCreated and kept for the lifetime of the fragment
     * instance.
     */
    private val mViewPagerAdapter by lazy { AnchorGroupViewPagerAdapter(this, CategoryGroup.chat()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.fragment_show_to_user_layout)?.setPadding(0, requireActivity().statusBarHeight(), 0, 0)
        requireView().findViewById<ViewPager2>(R.id.fragment_show_to_user_target)?.let {
            it.adapter = mViewPagerAdapter
            // Keeps up to four pages on each side of the current one attached, so switching to
            // nearby tabs does not rebuild them.
            it.offscreenPageLimit = 4
        }
        requireView().findViewById<TabLayout>(R.id.fragment_show_to_user_tab)?.let {
            it.tabMode = TabLayout.MODE_SCROLLABLE
            // The listener is added before attach(), so the tab selected while the mediator fills
            // the TabLayout already gets the selected style.
            it.addOnTabSelectedListener(ShowToUserOnTabSelectedListener())
            it.setTabRippleColor(null)
            TabLayoutMediator(
                it,
                requireView().findViewById<ViewPager2>(R.id.fragment_show_to_user_target)
            ) { tab, index ->
                tab.setCustomView(R.layout.item_show_to_user_tab)
                tab.customView?.findViewById<TextView>(R.id.item_show_to_user_tab_text)?.let {
                    // Each tab's text comes from the adapter's getPageTitle for the same index, so
                    // tab labels match their pages.
                    it.text = mViewPagerAdapter.getPageTitle(index)
                }
            }.attach()
        }
        // Hidden when user_sex is "2" and shown otherwise. The dialog uses childFragmentManager,
        // so it belongs to this fragment.
        requireView().findViewById<ImageView>(R.id.iv_marginal_pair).visibility = if (ShareData.User().user_sex == "2") View.GONE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_marginal_pair).setOnClickListener {
            MarginalDialogFragment().show(childFragmentManager, "")
        }
        requireView().findViewById<ImageView>(R.id.fragment_show_to_user_search)?.let {
            it.setOnClickListener {
                PageRouter.navigate2Search()
            }
        }

        this.showSCDialog()
    }

    private fun showSCDialog() {
        if (ShareData.getSpShowMainDialog() && ShareData.User().user_sex != "2") {
            // The flag is cleared before the dialog is shown, so later calls skip it. When
            // user_sex is "2" the flag is left unchanged.
            ShareData.setSpShowMainDialog(false)
            MarginalDialogFragment().show(childFragmentManager, "")
        }
    }

    /**
     * Same styling as the listener in ShowToAnchorFragment: 20sp bold when selected, 16sp normal
     * when unselected, and nothing on reselect.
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
