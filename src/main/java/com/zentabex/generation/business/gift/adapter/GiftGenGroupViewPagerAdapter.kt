/*
 * Gives a ViewPager2 one page per gift group, each a GenGiftGroupFragment built from that group's
 * items and the one shared GiftEvent subject, and supplies tab titles from the group names. The
 * two constructors differ only in whether the pager is hosted by a Fragment or a FragmentActivity;
 * both store the same data and subject.
 */
package com.zentabex.generation.business.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentabex.generation.business.gift.fragment.GenGiftGroupFragment
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.entity.GiftGroup

import io.reactivex.rxjava3.subjects.PublishSubject

class GiftGenGroupViewPagerAdapter : FragmentStateAdapter {

    private val mData: List<GiftGroup>
    private val mSubject: PublishSubject<GiftEvent>

    constructor(
        data: List<GiftGroup>,
        subject: PublishSubject<GiftEvent>,
        fragment: Fragment
    ) : super(fragment) {
        mData = data
        mSubject = subject
    }

    constructor(
        data: List<GiftGroup>,
        subject: PublishSubject<GiftEvent>,
        fragmentActivity: FragmentActivity
    ) : super(fragmentActivity) {
        mData = data
        mSubject = subject
    }


    /**
     * Takes the same index range as getItemCount; an index outside it makes the list lookup throw.
     */
    fun getTabTitle(index: Int): String {
        return mData[index].name
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun createFragment(position: Int): Fragment {
        return GenGiftGroupFragment(mData[position].items, mSubject, true);
    }

}
