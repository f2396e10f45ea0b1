package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

data class MicRequest(
    val user_nickname: String,
    val user_avatar: String,
    val user_id: Long,
) {
    override fun equals(other: Any?): Boolean =
        other is MicRequest && user_nickname == other.user_nickname &&
            user_avatar == other.user_avatar && user_id == other.user_id

    override fun hashCode(): Int =
        (user_nickname.hashCode() * 31 + user_avatar.hashCode()) * 31 + user_id.hashCode()

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<MicRequest>() {
            // Items are matched by user id, so an equal copy from a new list counts as the same item
            // and DiffUtil keeps it in place.
            override fun areItemsTheSame(oldItem: MicRequest, newItem: MicRequest): Boolean = oldItem.user_id == newItem.user_id

            override fun areContentsTheSame(oldItem: MicRequest, newItem: MicRequest): Boolean = oldItem == newItem
        }
    }
}
