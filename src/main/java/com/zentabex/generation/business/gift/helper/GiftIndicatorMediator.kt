/*
 * Keeps a row of dots in step with a ViewPager2. attach inflates one dot layout per adapter item
 * into the group and registers the mediator as a page callback. onPageSelected then gives the dot
 * at the current position one drawable and all other dots the other.
 */
package com.zentabex.generation.business.gift.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zentabex.generation.R

class GiftIndicatorMediator(
    private val viewPager: ViewPager2,
    private val viewGroup: ViewGroup
) : ViewPager2.OnPageChangeCallback() {

    private var attached = false

    private lateinit var adapter: RecyclerView.Adapter<*>

    fun attach() {
        // Only one attach is allowed: a second call, or a pager without an adapter, throws
        // IllegalStateException.
        check(!attached) { "is already attached" }
        adapter = checkNotNull(viewPager.adapter)
        attached = true
        viewPager.registerOnPageChangeCallback(this)
        populateViewsFromPagerAdapter()
    }

    private fun populateViewsFromPagerAdapter() {
        // Dots follow itemCount only at attach time and are not rebuilt when the adapter changes
        // later.
        viewGroup.removeAllViews()
        for (i in 0 until adapter.itemCount) {
            LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.item_dot, viewGroup)
        }
    }

    override fun onPageSelected(position: Int) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // Children without the indicator view are skipped.
            val dot = child?.findViewById<View>(R.id.item_indicator) ?: continue
            dot.setBackgroundResource(
                if (i == position) R.drawable.dot_b3b3b3 else R.drawable.dot_666666
            )
        }
    }

}
