/*
 * Feeds a ViewPager2 a single page holding a new UserListFragment.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.mainpage.view.UserListFragment

/**
 * viewpager切换adapter
 */
class UserGroupViewPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        // Only position 0 exists because the count is 1; any other position throws
        // IllegalStateException.
        return when (position) {
            0 -> {
                UserListFragment()
            }
            else -> throw IllegalStateException()
        }

    }
}
