/*
 * Supplies three VisitorFragment pages and passes each 0-based position as the fragment's type
 * argument; the count must match the activity's titles.
 */
package com.zentabex.generation.business.visitor

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VisitorPagerAdapter(activity: AppCompatActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int) = VisitorFragment.newInstance(position)
}
