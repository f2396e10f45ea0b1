/*
 * Shows one ranking category as a tab strip over a pager of three BattleItemFragment pages. The
 * "type" argument set by newInstance is read in onCreateView and handed to BattleItemPageAdapter,
 * which gives that same type to every page. TabLayoutMediator then labels tab N with titles[N], so
 * the list order must match the page order.
 */
package com.zentabex.generation.business.voiceroom.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.databinding.FragmentBattleBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BattleFragment : Hilt_BattleFragment() {
    /**
     * Each index matches a pager position, and each position becomes dayType position + 1, so the
     * first title goes with dayType 1 and the last with dayType 3.
     */
    private val titles: List<String> = listOf(
        "日榜",
        "周榜",
        "月榜"
    )

    private lateinit var binding: FragmentBattleBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBattleBinding.inflate(inflater, container, false)

        // requireArguments throws if the fragment has no arguments, so it must be created through
        // newInstance.
        binding.pager.adapter = BattleItemPageAdapter(this, type = requireArguments().getInt("type"))
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            { tab, position -> tab.text = titles[position] }).attach()

        binding.tabLayout.setSelectedTabIndicator(R.drawable.tab_pill_indicator)
        return binding.root
    }

    companion object {

        fun newInstance(type: Int): BattleFragment {
            return BattleFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
