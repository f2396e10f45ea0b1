/*
 * Shows one tab of a gift panel as a horizontally paged grid of eight gifts per page, built from
 * GiftChildPageFragment pages in a ViewPager2. The tab index in the arguments picks the data
 * source. Indexes 0 and 1 read the shared giftList and keep the enabled items of one panel id,
 * while any other index requests and observes userGiftList. Each successful update replaces the
 * adapter data and reattaches the indicator. For tab 2 it also pushes fresh items into the already
 * created page at selectPageIndex.
 */
package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.gift.helper.GiftIndicatorMediator
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentGiftPageBinding
import com.zentabex.generation.entity.GiftItem

class GiftPageFragment : Fragment() {
    private lateinit var binding: FragmentGiftPageBinding
    /**
     * Scoped to the parent fragment, so every tab shares one GiftViewModel, including its
     * selectPageIndex.
     */
    private val giftViewModel by viewModels<GiftViewModel>({ requireParentFragment() })
    private val pageAdapter by lazy { GiftPageViewPagerAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftPageBinding.inflate(inflater, container, false)
        binding.pager.offscreenPageLimit = 2
        // With state saving off, the pager does not restore its own state after recreation, and
        // pages come only from the observed data.
        binding.pager.isSaveEnabled = false
        binding.pager.isSaveFromParentEnabled = false
        binding.pager.adapter = pageAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to 0, the gift tab.
        val pos = arguments?.getInt("position") ?: 0
        val currentPanelId = if (pos == 0) {// 礼物栏
            1
        } else { // 背包
            2
        }
        if (pos == 0 || pos == 1) {
            giftViewModel.giftList.observe(viewLifecycleOwner) { resource ->
                resource.data?.let { gifts ->
                    if (resource.status == Status.SUCCESS) {
                        // Only the first panel with the matching id is used, and no match leaves
                        // the pager unchanged.
                        val currentGiftPanels = gifts.filter { it.id == currentPanelId }
                        if (currentGiftPanels.isNotEmpty()) {
                            val items = currentGiftPanels[0].items.filter { it.status == 1 }
                            setPagerAdapter(items, pos)
                        }
                    }
                }
            }
        } else {
            // A fresh request is made each time the view is created, and every
            // refreshBackpackResult emission requests again, with results arriving through
            // userGiftList.
            giftViewModel.requestUserGiftList()
            giftViewModel.userGiftList.observe(viewLifecycleOwner) { resource ->
                val gifts = resource.data
                if (resource.status == Status.SUCCESS) {
                    if (gifts != null) {
                        setPagerAdapter(gifts, pos)
                    }
                }
            }
            giftViewModel.refreshBackpackResult.observe(viewLifecycleOwner) {
                giftViewModel.requestUserGiftList()
            }
        }
    }

    private fun setPagerAdapter(items: List<GiftItem>, pos: Int) {
        pageAdapter.setData(items)
        // A new mediator is created and attached on every data update.
        val mediator = GiftIndicatorMediator(binding.pager, binding.indicator)
        mediator.attach()
        // FragmentStateAdapter tags its pages "f" plus the item id, which defaults to the
        // position. An existing page therefore keeps its old items after notifyDataSetChanged and
        // is updated directly here.
        if (pos == 2 && giftViewModel.selectPageIndex in 0 until getPageItemCount(items)) {
            val viewPageFragment = childFragmentManager.findFragmentByTag(
                "f" + pageAdapter.getItemId(
                    giftViewModel.selectPageIndex
                )
            )
            val pageItemData = getPageItemData(
                items, giftViewModel.selectPageIndex, getPageItemCount(
                    items
                )
            )
            (viewPageFragment as GiftChildPageFragment).setGiftData(pageItemData)
        }
    }

    // Each page shows 8 gifts
    private fun getPageItemCount(items: List<GiftItem>): Int {
        // Rounds up: 17 items give 2 full pages plus 1, so 3, while an empty list gives 0 pages.
        var pageItemCount = items.size / 8
        if (items.size % 8 > 0) {
            pageItemCount++
        }
        return pageItemCount
    }

    private fun getPageItemData(
        items: List<GiftItem>,
        position: Int,
        pageItemCount: Int
    ): List<GiftItem> {
        // Only the last page may be partial. With 17 items, position 2 slices 16 until 17, and
        // earlier positions take eight each.
        val subIndex = items.size % 8
        return if (position == pageItemCount - 1 && subIndex != 0) {
            val start = position * 8
            val end = start + subIndex
            items.slice(start until end)
        } else {
            val start = position * 8
            val end = (position + 1) * 8
            items.slice(start until end)
        }
    }

    inner class GiftPageViewPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        private var data = listOf<GiftItem>()

        fun setData(data: List<GiftItem>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return getPageItemCount(data)
        }

        override fun createFragment(position: Int): Fragment {
            // The itemCount here is the page count from getItemCount, so the last-page check
            // matches the current data.
            val pageItemData = getPageItemData(data, position, itemCount)
            return GiftChildPageFragment(position, pageItemData)
        }
    }

    companion object {
        /**
         * The position is stored under "position" and read back in onViewCreated to choose the
         * data source.
         */
        fun newInstance(position: Int): GiftPageFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = GiftPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
