package com.dormevik.armory.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two lists with an item callback. Both lists are read while the diff is calculated, so
 * the old one must not be cleared before that. The callback takes no nulls, so neither list may
 * hold one.
 */
class DataDiff<T>(
    private val diff: DiffUtil.ItemCallback<T>,
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        diff.areItemsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        diff.areContentsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        diff.getChangePayload(oldList[oldItemPosition]!!, newList[newItemPosition]!!)
}
