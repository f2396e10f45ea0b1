/*
 * Shows one full-size empty view for a list: creation inflates the empty_full layout into a
 * ViewHolder, and each bind passes the current EmptyState to that holder, which sets its message
 * text and visibility.
 */
package com.zentabex.generation.ui.commen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.msg
import com.dormevik.armory.adapter.empty.EmptyAdapter
import com.dormevik.armory.adapter.empty.EmptyState

/**
 * 描述: 空状态适配器，用于页面加载为空时显示
 */
class FullEmptyAdapter :
    EmptyAdapter<FullEmptyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        emptyState: EmptyState
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, emptyState: EmptyState) {
        holder.bind(emptyState)
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.empty_full, parent, false)
    ) {
        fun bind(emptyState: EmptyState) {
            // A Normal state supplies its own hint, while an Error state passes its error to msg
            // to get the text.
            val message = when (emptyState) {
                is EmptyState.Normal -> emptyState.hint
                is EmptyState.Error -> msg(emptyState.error)
            }
            val view = byID<TextView>(R.id.empty_message_text)
            // With ?. both steps do nothing when byID returns null; otherwise visibility follows
            // isEmpty() and the text is set whether shown or hidden.
            view?.visibility = if (emptyState.isEmpty()) View.VISIBLE else View.GONE
            view?.text = message
        }
    }
}
