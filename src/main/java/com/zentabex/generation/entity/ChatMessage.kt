/*
 * One chat message in a dialog, with its text, type, time and nullable room id.
 */
package com.zentabex.generation.entity

data class ChatMessage(
    val dialog_id: Int,
    val msg: String,
    val time: Long,
    val room_id: Int?,
    val type: String,
    val to_user: InnerUser,
    val from_user: InnerUser,

) {
    /**
     * Id, nickname and avatar of the sender or receiver.
     */
    data class InnerUser(
        val user_id: Int,
        val user_nickname: String,
        val user_avatar: String
    )
}
