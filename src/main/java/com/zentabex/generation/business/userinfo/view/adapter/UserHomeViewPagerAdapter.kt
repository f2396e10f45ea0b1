/*
 * Supplies the three pages of a ViewPager2: info, replay and video fragments. createFragment
 * builds a new instance for each position, and FragmentStateAdapter keeps the state of each page.
 * getPageTitle returns the tab text that matches the same position numbering.
 */
package com.zentabex.generation.business.userinfo.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.userinfo.view.UserHomeInfoFragment
import com.zentabex.generation.business.userinfo.view.UserHomeReplayFragment
import com.zentabex.generation.business.userinfo.view.UserHomeVideoFragment

class UserHomeViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * getPageTitle and createFragment must stay in step with this count.
     */
    override fun getItemCount(): Int = 3

    /**
     * Positions outside 0..2 get an empty title rather than an error.
     */
    fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                "资料"
            }
            1 -> {
                "回放"
            }
            2 -> "视频"
            else -> {
                ""
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                UserHomeInfoFragment()
            }
            1 -> {
                UserHomeReplayFragment()
            }
            else -> {
                UserHomeVideoFragment()
            }
        }
    }
}
