/*
 * Holder for notice-style types such as kick, system and viewer count, exposing one nullable text
 * view found when built.
 */
package com.zentabex.generation.business.live.view.adapter.livemsgviewholer

import android.view.ViewGroup
import android.widget.TextView

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID

class NotifyViewHolder(type: Int, parent: ViewGroup) :
    LiveMessageViewHolder(type, R.layout.item_live_msg_notice, parent) {
    val noticeText: TextView? = byID(R.id.live_msg_notice_text)
}
