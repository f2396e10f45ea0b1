/*
 * Draws one indicator dot per ViewPager2 page and highlights the selected page's dot. attach must
 * be called once, after the pager has an adapter. It registers this object as the page callback
 * and inflates the dots, whose count is read only at that moment. onPageSelected then restyles
 * every dot.
 */
package com.zentabex.generation.business.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.generation.R

class EmojiIndicatorMediator(private val viewPager: ViewPager2, private val viewGroup: ViewGroup) :
    ViewPager2.OnPageChangeCallback() {

    private var attached = false
    private lateinit var adapter: RecyclerView.Adapter<*>

    fun attach() {
        if (attached) {
            throw IllegalStateException("is already attached")
        }
        adapter = viewPager.adapter ?: throw IllegalStateException("Required value was null.")
        attached = true
        viewPager.registerOnPageChangeCallback(this)
        populateViewsFromPagerAdapter()
    }

    private fun populateViewsFromPagerAdapter() {
        viewGroup.removeAllViews()
        val count = adapter.itemCount
        for (i in 0 until count) {
            // The two-argument inflate attaches the inflated layout to viewGroup, so each pass
            // appends one child.
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dot, viewGroup)
        }
    }

    override fun onPageSelected(position: Int) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            viewGroup.getChildAt(i)?.findViewById<View>(R.id.item_indicator)
                ?.setBackgroundResource(
                    if (i == position) {
                        R.drawable.dot_b3b3b3
                    } else {
                        R.drawable.dot_666666
                    }
                )
        }
    }
}
