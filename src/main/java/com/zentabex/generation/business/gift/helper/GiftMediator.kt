/*
 * Connects a list of gift groups to a tab strip and a paged view. The constructor loads the
 * groups, builds the pager adapter from them and the event subject, and links each tab's title to
 * its page. Callers read gift events through getEvent, on the main thread.
 */
package com.zentabex.generation.business.gift.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.business.gift.adapter.GiftGenGroupViewPagerAdapter
import com.zentabex.generation.entity.GiftGroup
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class GiftMediator {

    private val giftData: MutableList<GiftGroup> = mutableListOf()


    /**
     * A PublishSubject passes on only the events emitted after a subscriber attaches, so any event
     * sent before getEvent is subscribed is lost.
     */
    private val mSubject by lazy { PublishSubject.create<GiftEvent>() }

    private val groupAdapter: GiftGenGroupViewPagerAdapter
    private val targetViewPager: ViewPager2
    private val tabLayout: TabLayout

    constructor(fragment: Fragment, tab: TabLayout, target: ViewPager2) {
        // This must run before the adapter is built so that the adapter gets a filled list.
        refreshData()

        groupAdapter = GiftGenGroupViewPagerAdapter(giftData, mSubject , fragment)
        targetViewPager = target
        targetViewPager.offscreenPageLimit = 2
        // With state saving off, the pager does not restore its saved state after recreation and
        // starts from the adapter's current data.
        targetViewPager.isSaveEnabled = false
        targetViewPager.isSaveFromParentEnabled = false
        targetViewPager.adapter = groupAdapter
        tabLayout = tab
        TabLayoutMediator(tab, targetViewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = groupAdapter.getTabTitle(position)
        }).attach()
    }

    /**
     * This is the same setup as the fragment constructor, but the pager pages are hosted by an
     * activity.
     */
    constructor(activity: FragmentActivity, tab: TabLayout, target: ViewPager2 ) {
        refreshData()

        groupAdapter = GiftGenGroupViewPagerAdapter(giftData, mSubject , activity)
        targetViewPager = target
        targetViewPager.offscreenPageLimit = 2
        targetViewPager.isSaveEnabled = false
        targetViewPager.isSaveFromParentEnabled = false
        targetViewPager.adapter = groupAdapter
        tabLayout = tab
        TabLayoutMediator(tab, targetViewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = groupAdapter.getTabTitle(position)
        }).attach()
    }


    /**
     * hide() keeps callers from casting back to the subject and emitting into it, and observeOn
     * lets subscribers touch views directly.
     */
    fun getEvent(): Observable<GiftEvent> = mSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * This refills the same list instance that was passed to the adapter instead of replacing it.
     */
    fun refreshData() {
        giftData.clear()
        giftData.addAll(EnsureGift.giftGroup())
    }
}
