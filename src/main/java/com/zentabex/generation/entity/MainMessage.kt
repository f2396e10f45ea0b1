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
            // Items match only when every field is equal, unread included. A changed unread count
            // or message is therefore reported as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: MainMessage, newItem: MainMessage): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MainMessage, newItem: MainMessage): Boolean {
                return oldItem.user_id == newItem.user_id &&
                        oldItem.content == newItem.content &&
                        oldItem.time == newItem.time
            }
        }
    }
}
