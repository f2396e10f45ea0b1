/*
 * Holds one voice-chat category's id and name, with equality on both fields. Its DiffUtil callback
 * tracks rows by id and redraws a row when its name changes.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

data class VoiceChatCategory(val chat_category_id: Int,
                             val chat_category_name: String) {

    override fun equals(other: Any?): Boolean {
        return other is VoiceChatCategory && chat_category_id == other.chat_category_id
                && chat_category_name == other.chat_category_name
    }

    override fun hashCode(): Int {
        // Equal objects share both id and name, so they get the same hash; for example, id 3 gives
        // 93 plus the name's hash, wrapping on Int overflow.
        return chat_category_id * 31 + chat_category_name.hashCode()
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<VoiceChatCategory>() {
            override fun areItemsTheSame(oldItem: VoiceChatCategory, newItem: VoiceChatCategory): Boolean {
                // The same category, also when it is decoded again as a new object.
                return oldItem.chat_category_id == newItem.chat_category_id
            }

            override fun areContentsTheSame(oldItem: VoiceChatCategory, newItem: VoiceChatCategory): Boolean {
                // Relies on equals above, so a renamed category with the same id counts as changed
                // and its row is rebound.
                return oldItem == newItem
            }
        }
    }
}
