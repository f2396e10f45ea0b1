package com.dormevik.armory.adapter.empty

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One item standing for an empty list, shown while [emptyState] says the list is empty. Put it
 * after the list's adapter (e.g. in a ConcatAdapter).
 */
abstract class EmptyAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var emptyState: EmptyState = EmptyState.Normal(false)
        @JvmName("updateEmptyState") set(value) {
            val wasShown = field.isEmpty()
            field = value
            val shown = value.isEmpty()
            when {
                wasShown && shown -> notifyItemChanged(0)
                wasShown -> notifyItemRemoved(0)
                shown -> notifyItemInserted(0)
            }
        }

    fun setEmptyState(state: EmptyState) {
        emptyState = state
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, emptyState: EmptyState): VH

    abstract fun onBindViewHolder(holder: VH, emptyState: EmptyState)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, emptyState)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, emptyState)
    }

    override fun getItemCount(): Int = if (emptyState.isEmpty()) 1 else 0
}
