/*
 * Sizes a vertical list to the summed height of all its items, so the list reports its full
 * content height instead of a scroll window. With items present, every item is fetched and
 * measured and the incoming width is used; with none, normal linear measuring applies.
 */
package com.zentabex.generation.ui.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedHeightLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int,
    ) {

        if (state.itemCount > 0) {
            val count = itemCount
            var w = 0
            var height = 0
            for (i in 0 until count) {
                val view: View = recycler.getViewForPosition(i)
                measureChild(view, 0, 0)
                // The width always comes from the incoming spec, not from the children; for
                // example, items of height 40, 60 and 50 give a measured height of 150.
                w = View.MeasureSpec.getSize(widthSpec)
                height += view.measuredHeight
            }
            setMeasuredDimension(w, height)
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }
}
