package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainMessage(
    val user_id: Int,
    val user_nickname: String,
    val user_avatar: String,//头像url

    val chat_room_id: String,
    val content: String,

    var unread: Int,
    val time: Long,//时间
    val type: String,
) {
    companion object {

        val DIFF = object : DiffUtil.ItemCallback<MainMessage>() {
            // Items match when they belong to the same chat room. A changed unread count
            // or message is therefore reported as a content change of that row.
            override fun areItemsTheSame(oldItem: MainMessage, newItem: MainMessage): Boolean {
                return oldItem.chat_room_id == newItem.chat_room_id
            }

            override fun areContentsTheSame(oldItem: MainMessage, newItem: MainMessage): Boolean {
                return oldItem.user_id == newItem.user_id &&
                        oldItem.unread == newItem.unread &&
                        oldItem.content == newItem.content &&
                        oldItem.time == newItem.time
            }
        }
    }
}
