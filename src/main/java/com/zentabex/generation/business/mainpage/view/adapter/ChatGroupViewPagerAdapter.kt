/*
 * Feeds a ViewPager2 with one ChatItemFragment per pair. The pair's first value is the page title
 * and its second is handed to the fragment under "CHAT_TAG".
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.mainpage.view.ChatItemFragment

class ChatGroupViewPagerAdapter(
    fragment: Fragment,
    private val cateMap: ArrayList<Pair<String, String>>
): FragmentStateAdapter(fragment) {

    fun getPageTitle(position: Int): CharSequence {
        // A position at or past the end yields an empty title instead of an index exception.
        if (position >= cateMap.size) return ""
        return cateMap[position].first
    }

    override fun getItemCount(): Int {
        return cateMap.size
    }

    override fun createFragment(position: Int): Fragment {
        return ChatItemFragment().apply {
            arguments = Bundle().apply { putString("CHAT_TAG", cateMap[position].second) }
        }
    }
}
