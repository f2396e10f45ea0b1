/*
 * Supplies a fixed list of fragments to a ViewPager2, one page per entry, so page count and order
 * follow fragmentList. createFragment returns the stored instance at each position. The secondary
 * constructor takes the fragment manager and lifecycle from an activity.
 */
package com.zentabex.generation.business.voiceroom.bottom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle, var fragmentList: List<Fragment>) :
    FragmentStateAdapter(fm, lifecycle) {

    constructor(fa: FragmentActivity, fragmentList: List<Fragment>) : this(fa.supportFragmentManager, fa.lifecycle, fragmentList)

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
