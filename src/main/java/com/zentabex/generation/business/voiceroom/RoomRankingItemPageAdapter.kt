/*
 * Supplies three ViewPager2 pages, each a RoomRankingItemFragment of the same ranking type with
 * its own dayType. For user rankings, positions 0..2 map to dayType 1..3.
 */
package com.zentabex.generation.business.voiceroom

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomRankingItemPageAdapter(fragment: Fragment, private val type: Int) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        var dayType = position + 1
        if (type == 3) {
            // Room rankings use a different order, so position 0 gives dayType 4 rather than 1.
            dayType = when(position) {
                0 -> 4
                1 -> 1
                2 -> 2
                else -> 4
            }
        }
        return RoomRankingItemFragment.newInstance(type, dayType)
    }
}
