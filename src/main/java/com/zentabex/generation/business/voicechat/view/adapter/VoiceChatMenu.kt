/*
 * Supplies the seven pages of the voice chat menu to a ViewPager2, building a new fragment for
 * each position from a fixed order whose first page is EmptyFragment.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentabex.generation.business.voicechat.view.EmptyFragment
import com.zentabex.generation.business.voicechat.view.MicQueueFragment
import com.zentabex.generation.business.voicechat.view.OnLineUserFragment
import com.zentabex.generation.business.voicechat.view.RoomInfoFragment
import com.zentabex.generation.business.voicechat.view.RoomNoticeFragment
import com.zentabex.generation.business.voicechat.view.UserRankingFragment
import com.zentabex.generation.business.voicechat.view.VoiceChatGiftFragment

class VoiceChatMenu(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Must equal the number of positions createFragment handles, because ViewPager2 requests
         * every position below this count and any unhandled position throws.
         */
        const val COUNT: Int = 7
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> EmptyFragment()
        1 -> MicQueueFragment()
        2 -> VoiceChatGiftFragment()
        3 -> RoomInfoFragment()
        4 -> RoomNoticeFragment()
        5 -> UserRankingFragment()
        6 -> OnLineUserFragment()
        else -> throw IllegalStateException()
    }

    override fun getItemCount(): Int {
        return COUNT
    }
}
