package com.dormevik.armory.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A change of an adapter's list, made where the list changes (a view model) and applied to the
 * adapter by [dispatch] on the main thread.
 */
sealed class NotifyItem {

    abstract fun dispatch(adapter: RecyclerView.Adapter<*>)

    /**
     * [count] items now fill a list that was empty.
     */
    class NewData(private val count: Int) : NotifyItem() {
        override fun dispatch(adapter: RecyclerView.Adapter<*>) {
            adapter.notifyItemRangeInserted(0, count)
        }
    }

    /**
     * The list was replaced; [result] is the diff from the old list to the new one.
     */
    class RefreshData(private val result: DiffUtil.DiffResult) : NotifyItem() {
        override fun dispatch(adapter: RecyclerView.Adapter<*>) {
            result.dispatchUpdatesTo(adapter)
        }
    }

    /**
     * [count] items were inserted at [position].
     */
    class LoadData(private val position: Int, private val count: Int) : NotifyItem() {
        override fun dispatch(adapter: RecyclerView.Adapter<*>) {
            adapter.notifyItemRangeInserted(position, count)
        }
    }

    /**
     * The item at [position] changed.
     */
    class UpdateData(private val position: Int) : NotifyItem() {
        override fun dispatch(adapter: RecyclerView.Adapter<*>) {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * [count] items were removed from [position].
     */
    class RemoveData(private val position: Int, private val count: Int) : NotifyItem() {
        override fun dispatch(adapter: RecyclerView.Adapter<*>) {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }

    /**
     * The list, which held [count] items, was emptied.
     */
    class ClearData(private val count: Int) : NotifyItem() {
        override fun dispatch(adapter: RecyclerView.Adapter<*>) {
            adapter.notifyItemRangeRemoved(0, count)
        }
    }
}
