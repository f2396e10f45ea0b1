/*
 * Supplies two ranking pages to a ViewPager2, one VoiceRoomRankingFragment for each Ranking.Type,
 * and title() gives the matching tab label for each index.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentabex.generation.business.voicechat.model.Ranking
import com.zentabex.generation.business.voicechat.view.VoiceRoomRankingFragment

class UserRankingAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        private const val COUNT = 2
    }

    /**
     * Indexes must match createFragment, where 0 is the Consume page and 1 is the Income page; any
     * other index throws.
     */
    fun title(index: Int): String = when (index) {
        0 -> "贡献榜"
        1 -> "魅力榜"
        else -> throw IllegalStateException()
    }

    override fun getItemCount(): Int {
        return COUNT
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> VoiceRoomRankingFragment(Ranking.Type.Consume)
        1 -> VoiceRoomRankingFragment(Ranking.Type.Income)
        else -> throw IllegalStateException()
    }
}
