/*
 * Shows the mic queue's empty state. Whatever EmptyState is given, it builds one holder from the
 * empty_mic_queue layout, and binding sets nothing.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.utils.createItemView
import com.dormevik.armory.adapter.empty.EmptyAdapter
import com.dormevik.armory.adapter.empty.EmptyState

class MicQueueEmptyAdapter : EmptyAdapter<MicQueueEmptyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, emptyState: EmptyState): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Nothing is bound, since the empty layout has no data to fill.
     */
    override fun onBindViewHolder(holder: ViewHolder, emptyState: EmptyState) {
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(createItemView(parent, R.layout.empty_mic_queue))
}
