/*
 * RecyclerView adapter base that shows a single placeholder row from emptyLayout while data is
 * empty. getItemCount decides emptiness and stores it in isEmpty. getItemViewType and
 * onBindViewHolder then read that flag, so the count must be taken before they run, which
 * RecyclerView does. Subclasses supply the real view holders and bind them.
 */
package com.zentabex.generation.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(val data: ArrayList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isEmpty = true

    var emptyLayout = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == EMPTY_VIEW_TYPE) {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
            ) {}
        } else {
            obtainViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Int.MIN_VALUE serves as the placeholder type so it stays clear of the default type 0.
        return if (isEmpty && emptyLayout != 0) EMPTY_VIEW_TYPE else super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return if (data.size <= 0) {
            isEmpty = true
            // Example: with empty data and emptyLayout 0 this gives 0 rows; with a layout set it
            // gives 1 placeholder row.
            if (emptyLayout == 0) 0 else 1
        } else {
            isEmpty = false
            data.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder row has no item, so nothing is bound.
        if (!isEmpty) {
            linkViewHolder(holder, position)
        }
    }

    fun getItem(position: Int): T {
        return data[position]
    }

    abstract fun linkViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun obtainViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    private companion object {
        const val EMPTY_VIEW_TYPE = Int.MIN_VALUE
    }
}
