package com.dormevik.armory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter of at most one item (a header, a form block, a loading row), shown while
 * [isEnable]. Subclasses give the layout and what to do when the holder is created and bound.
 */
abstract class SingleItemAdapter(isEnable: Boolean) :
    RecyclerView.Adapter<SingleItemAdapter.ViewHolder>() {

    protected abstract val layoutRes: Int

    protected abstract val onViewHolderCreate: (ViewHolder.() -> Unit)?

    protected abstract val onViewHolderBind: (ViewHolder.() -> Unit)?

    /**
     * Switching it inserts or removes the item.
     */
    var isEnable: Boolean = isEnable
        @JvmName("isEnableValue") get
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    fun isEnable(): Boolean = isEnable

    override fun getItemCount(): Int = if (isEnable) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view).also { holder -> onViewHolderCreate?.invoke(holder) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onViewHolderBind?.invoke(holder)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
