/*
 * Carries a chat message's content, its is_barrage_effect string and an integer time.
 */
package com.zentabex.generation.entity.receive

data class ReceiveChat(
    val content: String,
    val is_barrage_effect: String,
    val time: Int
)
