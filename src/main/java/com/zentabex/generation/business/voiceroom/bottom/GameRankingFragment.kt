/*
 * Hosts three RankingDetailFragment pages, created with indices 0 to 2, in a ViewPager2 whose tabs
 * take their labels from nameList by position.
 */
package com.zentabex.generation.business.voiceroom.bottom

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.business.voiceroom.BaseFragment
import com.zentabex.generation.databinding.FragmentGameRankingBinding

class GameRankingFragment : BaseFragment<FragmentGameRankingBinding>() {
    var fragmentList = mutableListOf<Fragment>()
    lateinit var mAdapter: CommonFragmentAdapter
    /**
     * Tab labels; index i labels the page built with newInstance(i).
     */
    val nameList = listOf("拆小盒","拆中盒","拆大盒")
    override fun initView() {
        fragmentList.add(RankingDetailFragment.newInstance(0))
        fragmentList.add(RankingDetailFragment.newInstance(1))
        fragmentList.add(RankingDetailFragment.newInstance(2))

        mBinding.viewPager.apply {
            adapter = CommonFragmentAdapter(childFragmentManager, lifecycle, fragmentList)
            // Equal to the page count, so all three ranking pages stay alive after they are first
            // created; swiping is left enabled here.
            offscreenPageLimit = fragmentList.size
            currentItem = 0
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = nameList[position]
        }.attach()

    }
}
