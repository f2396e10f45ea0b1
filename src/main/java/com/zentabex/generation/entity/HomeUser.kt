/*
 * Holds one user row and a DiffUtil callback that pairs rows by user_id and then compares them
 * with the hand-written equals.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

data class HomeUser(
    val user_id: Int,
    val user_nickname: String,
    val user_avatar: String,
    val user_is_anchor: String,
    val user_intro: String,
    val chat_room_id: String,
    val user_create_time: Long
) {
    // chat_room_id is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        return other is HomeUser
                && user_id == other.user_id
                && user_nickname == other.user_nickname
                && user_avatar == other.user_avatar
                && user_is_anchor == other.user_is_anchor
                && user_intro == other.user_intro
                && user_create_time == other.user_create_time
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals in the usual multiply-by-31 chain, so objects that
        // are equal by equals hash alike; Int overflow simply wraps around.
        return ((((user_id * 31 + user_nickname.hashCode()) * 31 + user_avatar.hashCode()) * 31
                + user_is_anchor.hashCode()) * 31 + user_intro.hashCode()) * 31 + user_create_time.hashCode()
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<HomeUser>() {
            // The same user, also when the row comes back as a new instance.
            override fun areItemsTheSame(oldItem: HomeUser, newItem: HomeUser) = oldItem.user_id == newItem.user_id

            // Relies on equals, so a row whose only change is chat_room_id is treated as unchanged
            // and is not redrawn.
            override fun areContentsTheSame(oldItem: HomeUser, newItem: HomeUser) = oldItem == newItem
        }
    }
}
