/*
 * Hosts a swipeable set of gift pages with a row of dots below them. onCreateView inflates the
 * layout and binds the pager and indicator views, and onViewCreated then configures the pager,
 * gives it a page adapter built from the gift list, event subject and selectable flag, and
 * attaches the indicator mediator.
 */
package com.zentabex.generation.business.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.zentabex.generation.R
import com.zentabex.generation.business.gift.adapter.GenGiftPageViewPagerAdapter
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.business.gift.helper.GiftIndicatorMediator
import com.zentabex.generation.entity.Gift

import io.reactivex.rxjava3.subjects.PublishSubject

class GenGiftGroupFragment(
    private val mData: List<Gift>,
    private val subject: PublishSubject<GiftEvent>,
    private val selectable: Boolean
) : Fragment(){

    private lateinit var viewPager : ViewPager2
    private lateinit var indicator : LinearLayout;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_gift_gen_group, container, false)?.also { initView(it) }
    }

    fun initView(itemView: View) {
        viewPager = itemView.findViewById(R.id.gift_gen_group_target)
        indicator = itemView.findViewById(R.id.gift_gen_group_indicator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps two pages on each side of the current one alive, so nearby pages are already built
        // when swiped to.
        viewPager.offscreenPageLimit = 2
        // The pager neither saves nor restores its own state, so its page position is not carried
        // across recreation.
        viewPager.isSaveEnabled = false
        viewPager.setSaveFromParentEnabled(false)
        viewPager.adapter = GenGiftPageViewPagerAdapter(mData, subject, selectable, this)

        // Must come after the adapter is set, because attach reads the adapter and throws if it is
        // missing.
        GiftIndicatorMediator(viewPager, indicator).attach()

    }

}
