/*
 * Supplies the two category pages and passes each pager position straight through as the
 * BattleFragment type, so position 0 is the consume ranking.
 */
package com.zentabex.generation.business.voiceroom.rank

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BattlePageAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return BattleFragment.newInstance(type = position)
    }
}
