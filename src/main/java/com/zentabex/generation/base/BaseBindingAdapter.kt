/*
 * Adapter base over BaseQuickAdapter that builds each row's holder from a ViewBinding made by the
 * subclass rather than from a layout id, which is why 0 is passed as the layout. addPendData
 * appends a page of items, or replaces all items on refresh.
 */
package com.zentabex.generation.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseBindingAdapter<T, VB : ViewBinding> constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VB

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createViewBinding(inflater, parent)
        // The binding's root becomes the holder's item view, keeping the view and its binding
        // paired.
        return VBViewHolder(binding, binding.root)
    }

    open fun addPendData(newData: MutableList<T>, isRefresh: Boolean) {
        // Refresh clears the old items first; with empty newData a non-refresh call returns before
        // notifyDataSetChanged.
        if (isRefresh) data.clear()
        if (newData.isEmpty() && !isRefresh) return
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
