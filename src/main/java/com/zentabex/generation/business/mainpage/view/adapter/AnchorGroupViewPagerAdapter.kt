/*
 * Supplies a ViewPager2 with one AnchorListFragment per chat category, so the category list sets
 * both the page count and each page's title.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.generation.business.mainpage.view.AnchorListFragment

class AnchorGroupViewPagerAdapter(
    fragment: Fragment,
    private val cateList: ArrayList<ChatCategory>
): FragmentStateAdapter(fragment) {

    fun getPageTitle(position: Int): CharSequence {
        return cateList[position].chat_category_name
    }

    override fun getItemCount(): Int {
        return cateList.size
    }

    override fun createFragment(position: Int): Fragment {
        return AnchorListFragment().apply {
            // The category is stored as a Parcelable under "CHAT_TYPE", so the fragment can read
            // it back even after it is recreated from saved state.
            arguments = Bundle().apply { putParcelable("CHAT_TYPE", cateList[position]) }
        }
    }
}
