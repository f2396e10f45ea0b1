/*
 * Builds a ranking screen of tabs over a pager. The type passed to newInstance goes into the
 * arguments, then to the page adapter, and also selects which tab label list is used. The mediator
 * asks for a label for each pager position.
 */
package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.databinding.FragmentRoomRankingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RoomRankingFragment : Hilt_RoomRankingFragment() {

    companion object {

        const val TYPE_DAY_HOUR = 4
        const val TYPE_DAY_DAY = 1

        const val TYPE_DAY_WEEK = 2
        const val TYPE_DAY_MONTH = 3

        /**
         * The type is stored under "type" and read back in onCreateView.
         */
        fun newInstance(type: Int) = RoomRankingFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    private val titles = listOf("日榜", "周榜", "月榜")
    private val roomTitles = listOf("小时榜", "日榜", "周榜")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val result = FragmentRoomRankingBinding.inflate(inflater, container, false)

        // Missing arguments give 0, which matches none of the TYPE constants.
        val type = arguments?.getInt("type") ?: 0

        result.pager.run {
            adapter = RoomRankingItemPageAdapter(this@RoomRankingFragment, type)
            // Keeps up to two pages on each side of the current one alive.
            offscreenPageLimit = 2
        }

        TabLayoutMediator(
            result.tabLayout, result.pager, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Only TYPE_DAY_MONTH gets the hour, day and week labels; every other type
                    // gets day, week and month. Positions past 2 overflow both three-entry lists.
                    if (type == TYPE_DAY_MONTH){
                        tab.text = roomTitles[position]
                    }else{
                        tab.text = titles[position]
                    }
                }
            }).attach()

        return result.root
    }
}
