package com.zentabex.generation.business.voiceroom.bottom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the given fragments in list order; replacing fragmentList needs a data-change notify.
 */
class CommonFragmentAdapter(fa: FragmentActivity, var fragmentList: List<Fragment>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
