/*
 * Supplies the three ranking pages, building each RoomRankingFragment with its position plus one
 * as the type, so position 0 yields type 1 and position 2 yields type 3.
 */
package com.zentabex.generation.business.voiceroom.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.voiceroom.RoomRankingFragment

class RoomRankingPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return RoomRankingFragment.newInstance(position + 1)
    }

}
