/*
 * Supplies the two pages of a ViewPager2 screen. Position 0 creates HomeHotChatFragment and every
 * other position creates HomeNearChatFragment. getPageTitle returns the matching tab labels for
 * positions 0 and 1, and an empty string for any other position.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.mainpage.view.HomeHotChatFragment
import com.zentabex.generation.business.mainpage.view.HomeNearChatFragment

class MainHomeViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeHotChatFragment()
            else -> HomeNearChatFragment()
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "推荐"
            1 -> "附近"
            else -> ""
        }
    }
}
