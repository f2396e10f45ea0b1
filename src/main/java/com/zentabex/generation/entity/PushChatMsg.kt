/*
 * Holds a pushed chat message: a room id plus one dialog entry that nests sender and receiver
 * users beside the text and gift fields.
 */
package com.zentabex.generation.entity

data class PushChatMsg(
    val chat_room_id: String,
    val dialog: ExInfo,
) {
    
    data class ExInfo(
        val from_user: User,
        val msg: String,
        val time: Long,
        val type: String,
        val dialog_id: Int,
        val gift_id: String,
        val live_gift_name: String,
        val live_gift_logo: String,
        val gift_num: String,
        val to_user: User,
    )
    
    /**
     * Used by both from_user and to_user.
     */
    data class User(
        val user_id: Int,
        val user_nickname: String,
        val user_avatar: String,
    )
}
