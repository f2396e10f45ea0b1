/*
 * Supplies a fixed fragment list to a classic ViewPager through FragmentStatePagerAdapter; page
 * count and order follow fragmentList, and each page is the stored instance.
 */
package com.zentabex.generation.business.voiceroom.bottom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonFragmentAdapter2(fm: FragmentManager, var fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override  fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

}
