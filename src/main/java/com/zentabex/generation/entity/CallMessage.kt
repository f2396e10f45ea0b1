/*
 * Pairs a sender User with one Chat entry made of text and a Long time.
 */
package com.zentabex.generation.entity

data class CallMessage(
    val user: User,
    val chat: Chat
) {
    /**
     * user_id is a String here, unlike the Int user_id in CallGiftUser.
     */
    data class User(
        val user_id: String,
        val user_nickname: String,
        val user_level: Int
    )

    data class Chat(
        val content: String,
        val time: Long
    )
}
