/*
 * Shows a single message for the ranking list's empty state, choosing the text by the kind of
 * EmptyState passed in.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.msg
import com.dormevik.armory.adapter.empty.EmptyAdapter
import com.dormevik.armory.adapter.empty.EmptyState

class RankingEmptyAdapter : EmptyAdapter<RankingEmptyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, emptyState: EmptyState
    ): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder, emptyState: EmptyState
    ) {
        // The when has no else, so Normal and Error are the only states: Normal shows its hint,
        // and Error shows the text that msg builds from the error.
        val message = when (emptyState) {
            is EmptyState.Normal -> emptyState.hint
            is EmptyState.Error -> msg(emptyState.error)
        }
        holder.messageView?.run {
            // The message is visible only while the state reports empty, so otherwise the bound
            // holder hides its text.
            isVisible = emptyState.isEmpty()
            text = message
        }
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.empty_voice_room_ranking)
    ) {
        val messageView: TextView? = byID(R.id.empty_message_text)
    }
}
