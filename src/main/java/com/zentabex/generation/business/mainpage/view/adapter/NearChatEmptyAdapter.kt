/*
 * Renders the empty-list placeholder in the empty_full layout. It turns an EmptyState into one
 * message, then uses that message both to pick the image and to fill the text view.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.msg
import com.dormevik.armory.adapter.empty.EmptyAdapter
import com.dormevik.armory.adapter.empty.EmptyState

class NearChatEmptyAdapter : EmptyAdapter<NearChatEmptyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, emptyState: EmptyState) = ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        emptyState: EmptyState
    ) {
        holder.bind(emptyState)
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.empty_full,
                parent,
                false
            )
    ) {
        fun bind(emptyState: EmptyState) {
            // An Error state goes through msg and a Normal state uses its hint. The same string
            // then drives the image and the text. For example, a hint containing 定位 gets
            // home_open_position, and any message without it gets home_live.
            val message = when (emptyState) {
                is EmptyState.Error -> msg(emptyState.error)
                is EmptyState.Normal -> emptyState.hint
            }
            // a location-related hint gets the "open location" image
            byID<ImageView>(R.id.empty_message_img)
                ?.setImageResource(
                    if (message.contains("定位"))
                        R.drawable.home_open_position
                    else
                        R.drawable.home_live
                )
            byID<TextView>(R.id.empty_message_text)
                ?.apply {
                    // The text is set in every case but is visible only when isEmpty() returns
                    // true for the state. Otherwise it is hidden, while the image still shows.
                    visibility = if (emptyState.isEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                    text = message
                }
        }
    }
}
