/*
 * Describes one nearby entry: a user's identity, profile text, an anchor level, a chat status
 * number and a distance string. Moshi reads and writes it as JSON, and a list UI diffs it through
 * DIFF. All fields are non-null, so JSON that lacks any of them cannot produce an instance.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearAnchorChat(
    val user_id: String,
    val anchor_chat_status: Int,
    val user_avatar: String,
    val anchor_level: String,
    val user_nickname: String,
    val user_intro: String,
    val user_sex: String,
    val user_birth: String,
    val user_login_time: String,
    val anchor_nearby_distance: String,
) {

    companion object {
        /**
         * DiffUtil first pairs old and new entries by user_id. For each pair, it then asks whether
         * anything shown has changed. If the same user_id comes back with only
         * anchor_nearby_distance different, the entry counts as the same item with changed
         * contents, so it is updated in place rather than removed and re-inserted.
         */
        val DIFF = object : DiffUtil.ItemCallback<NearAnchorChat>() {
            override fun areItemsTheSame(oldItem: NearAnchorChat, newItem: NearAnchorChat): Boolean {
                return oldItem.user_id == newItem.user_id
            }

            override fun areContentsTheSame(oldItem: NearAnchorChat, newItem: NearAnchorChat): Boolean {
                return oldItem.user_id == newItem.user_id
                        && oldItem.anchor_chat_status == newItem.anchor_chat_status
                        && oldItem.user_avatar == newItem.user_avatar
                        && oldItem.anchor_level == newItem.anchor_level
                        && oldItem.user_nickname == newItem.user_nickname
                        && oldItem.user_intro == newItem.user_intro
                        && oldItem.user_sex == newItem.user_sex
                        && oldItem.user_birth == newItem.user_birth
                        && oldItem.user_login_time == newItem.user_login_time
                        && oldItem.anchor_nearby_distance == newItem.anchor_nearby_distance
            }
        }
    }

}
