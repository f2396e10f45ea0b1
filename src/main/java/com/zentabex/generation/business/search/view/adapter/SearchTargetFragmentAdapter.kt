/*
 * Supplies pages to a ViewPager2 in the given activity. It declares a single page, so only
 * position 0 is requested.
 */
package com.zentabex.generation.business.search.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.search.view.fragment.SearchAnchorFragment

class SearchTargetFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        // Both branches return a new SearchAnchorFragment, so every call gives a fresh instance.
        return if (position == 0) SearchAnchorFragment() else SearchAnchorFragment()
    }
}
