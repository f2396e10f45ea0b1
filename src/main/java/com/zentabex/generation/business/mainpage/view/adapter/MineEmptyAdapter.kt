/*
 * Shows the placeholder for the mine page. EmptyAdapter passes an EmptyState instead of a position
 * to create and bind. bind chooses the text from the state kind and shows the message view only
 * while the state reports isEmpty().
 */
package com.zentabex.generation.business.mainpage.view.adapter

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

class MineEmptyAdapter : EmptyAdapter<MineEmptyAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.empty_mine, parent, false)
    ) {
        fun bind(emptyState: EmptyState) {
            // An error shows the text from msg() for its error, and a normal state shows its own
            // hint.
            val tip = when (emptyState) {
                is EmptyState.Error -> emptyState.error.msg()
                is EmptyState.Normal -> emptyState.hint
            }
            byID<TextView>(R.id.empty_message_text)?.also {
                // The text is set even when the view is hidden, so it is already correct if the
                // view becomes visible later.
                it.visibility = if (emptyState.isEmpty()) View.VISIBLE else View.GONE
                it.text = tip
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, emptyState: EmptyState): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, emptyState: EmptyState) {
        holder.bind(emptyState)
    }
}
