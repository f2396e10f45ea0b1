/*
 * Holder shared by chat, gift and the other message-style types; it looks up its text view and
 * level view once, when built.
 */
package com.zentabex.generation.business.live.view.adapter.livemsgviewholer

import android.view.ViewGroup
import android.widget.TextView

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID

class MessageViewHolder(type: Int, parent: ViewGroup) :
    LiveMessageViewHolder(type, R.layout.item_live_msg_normal, parent) {
    /**
     * Nullable, so the binding code uses ?.also and skips a view the layout lacks.
     */
    val normalText: TextView? = byID(R.id.live_msg_normal_text)
    val normalLevel: TextView? = byID(R.id.live_msg_normal_level)
}
