/*
 * Hosts a ViewPager2 of pages with a fixed TabLayout whose titles come from
 * MainHomeViewPagerAdapter, and a search button that routes through PageRouter. The same lazily
 * built adapter serves the pager, the tab titles and the tag lookup. When this fragment is hidden
 * or shown, it finds the page now on screen by its tag in the child fragment manager and passes
 * the change to that page.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.MainHomeViewPagerAdapter
import com.zentabex.generation.temp.router.PageRouter

class HomeFragment : Fragment(R.layout.fragment_home) {
    /**
     * Lazy, so one adapter instance is built with this fragment as host and is shared by the
     * pager, the tab titles and getCurrentFragment.
     */
    private val viewPagerAdapter by lazy { MainHomeViewPagerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.requireView().findViewById<ViewPager2>(R.id.main_home_view_pager)?.adapter = viewPagerAdapter

        this.requireView().findViewById<TabLayout>(R.id.main_home_tab)?.apply {
            tabMode = TabLayout.MODE_FIXED
            // The pager's adapter must be set before this mediator is attached. If the tab view is
            // not found, the apply block does not run and the tabs are never linked.
            TabLayoutMediator(this, this@HomeFragment.requireView().findViewById(R.id.main_home_view_pager)) { tab, position ->
                tab.text = viewPagerAdapter.getPageTitle(position)
            }.attach()
        }

        this.requireView().findViewById<ImageView>(R.id.main_home_search_btn)?.setOnClickListener{
            PageRouter.navigate2Search()
        }

    }


    /**
     * Only the page currently shown receives the hidden flag. If no page with a matching tag
     * exists yet, the change is dropped. Throws if called after the view is gone, since
     * getCurrentFragment needs requireView.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (getCurrentFragment() != null) {
            getCurrentFragment()?.onHiddenChanged(hidden)
        }
    }


    /**
     * Looks up the page by the "f<itemId>" tag that the pager's adapter gives its pages; returns
     * null when no child has that tag. Needs the view to exist.
     */
    private fun getCurrentFragment(): Fragment? {
        val fragmentManager: FragmentManager = childFragmentManager
        val currentPosition = this.requireView().findViewById<ViewPager2>(R.id.main_home_view_pager).currentItem
        return fragmentManager.findFragmentByTag("f" + viewPagerAdapter.getItemId(currentPosition))
    }

    private fun makeFragmentName(viewId: Int, index: Long): String {
        return "android:switcher:$viewId:$index"
    }




}
