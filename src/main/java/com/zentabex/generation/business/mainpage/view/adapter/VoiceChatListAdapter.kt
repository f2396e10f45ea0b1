/*
 * Backs a ViewPager2 with one VoiceChatListFragment page per VoiceChatCategory in mData. Each page
 * gets its category id through its arguments, and getTitleName supplies the tab label for the same
 * index.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.mainpage.view.VoiceChatListFragment
import com.zentabex.generation.entity.VoiceChatCategory

class VoiceChatListAdapter(
    fragment: Fragment,
    val mData: List<VoiceChatCategory>
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * FragmentStateAdapter can destroy and recreate pages, so the category id goes in the
     * arguments Bundle, which survives recreation.
     */
    override fun createFragment(position: Int): Fragment {
        return VoiceChatListFragment().apply {
            arguments = Bundle().apply {
                putInt("VOICE_CHAT_ROOM_CATEGORY", mData[position].chat_category_id)
            }
        }
    }

    fun getTitleName(index: Int) = mData[index].chat_category_name
}
