/*
 * Splits a gift list into pages of eight for a ViewPager2, each page a GenGiftPageFragment given
 * the whole list, the shared event subject, the selectable flag and its starting offset.
 */
package com.zentabex.generation.business.gift.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentabex.generation.business.gift.fragment.GenGiftPageFragment
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.entity.Gift

import io.reactivex.rxjava3.subjects.PublishSubject

class GenGiftPageViewPagerAdapter(
    val mData: List<Gift>,
    private val subject: PublishSubject<GiftEvent>,
    private val selectable: Boolean,
    fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        val item = mData.size / 8
        // Rounds up so a partial last page is kept, e.g. 17 gifts give 3 pages.
        return if (mData.size % 8 > 0) (item + 1) else item
    }

    override fun createFragment(position: Int): Fragment {
        // Page n starts at index n * 8.
        return GenGiftPageFragment(position * 8, mData, subject, selectable, true)
    }
}
