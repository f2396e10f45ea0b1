/*
 * Keeps a row of dot views in step with a ViewPager2. attach reads the pager's adapter, registers
 * this object for page changes and inflates one dot layout per adapter item into the container.
 * Each page selection then repaints every dot, using one drawable for the selected position and
 * another for the rest. attach needs the adapter to be set already and may be called only once;
 * otherwise it throws IllegalStateException.
 */
package com.zentabex.generation.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.generation.R

class IndicatorMediator(
        private val viewPager: ViewPager2,
        private val viewGroup: ViewGroup,
    ) : ViewPager2.OnPageChangeCallback() {

        private lateinit var adapter: RecyclerView.Adapter<*>
        private var attached = false

        fun attach() {
            check(!attached) { "is already attached" }
            adapter = checkNotNull(viewPager.adapter)
            attached = true
            viewPager.registerOnPageChangeCallback(this)
            populateViewsFromPagerAdapter()
        }

        private fun populateViewsFromPagerAdapter() {
            // The dot count is taken only here, so it reflects the adapter's item count at attach
            // time.
            viewGroup.removeAllViews()
            val itemCount = adapter.itemCount
            repeat(itemCount) {
                // Inflating with the container as root appends each dot layout as a new child of
                // the container.
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dot, viewGroup)
            }
        }

        override fun onPageSelected(position: Int) {
            val childCount = viewGroup.childCount
            for (index in 0 until childCount) {
                // Dots are matched to pages by child index, so the container must hold nothing but
                // the inflated dots.
                viewGroup.getChildAt(index)?.findViewById<View>(R.id.item_indicator)?.setBackgroundResource(if (index == position) R.drawable.dot_white else R.drawable.dot_white_66)
            }
        }
    }
