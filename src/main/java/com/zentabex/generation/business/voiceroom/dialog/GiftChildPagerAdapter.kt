/*
 * Supplies a ViewPager2 with a fixed three pages, each built on demand by
 * GiftPageFragment.newInstance from its page index 0, 1 or 2.
 */
package com.zentabex.generation.business.voiceroom.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.voiceroom.GiftPageFragment

/**
 * 类描述：礼物列表项Fragment适配器
 */
class GiftChildPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

	override fun getItemCount(): Int = 3

	override fun createFragment(position: Int): Fragment {
		return GiftPageFragment.newInstance(position)
	}
}
