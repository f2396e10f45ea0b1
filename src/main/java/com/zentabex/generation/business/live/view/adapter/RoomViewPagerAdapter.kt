/*
 * Supplies a ViewPager2 with one LiveRoomFragment per anchor ID, in list order.
 * FragmentStateAdapter requests fragments by position, and each new fragment gets its ID as the
 * "ANCHOR_ID" string argument.
 */
package com.zentabex.generation.business.live.view.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentabex.generation.business.live.view.fragment.LiveRoomFragment

class RoomViewPagerAdapter(activity: FragmentActivity, private val IDSet: List<String>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = IDSet.size
    override fun createFragment(position: Int): Fragment {
        val fg = LiveRoomFragment()
        fg.arguments = Bundle().also {
            it.putString("ANCHOR_ID", IDSet[position])
        }
        return fg
    }
}
