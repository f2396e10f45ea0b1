/*
 * Builds one BattleItemFragment per position, all with the same type, using dayType 1, 2 or 3 for
 * positions 0, 1 or 2.
 */
package com.zentabex.generation.business.voiceroom.rank

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BattleItemPageAdapter(fragment: Fragment, private val type: Int) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return BattleItemFragment.newInstance(type, dayType = position + 1)
    }

    override fun getItemCount(): Int {
        return 3
    }
}
