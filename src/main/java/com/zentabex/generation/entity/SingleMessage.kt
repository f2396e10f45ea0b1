/*
 * Pairs a chat room id with a single ChatMessage dialog.
 */
package com.zentabex.generation.entity

data class SingleMessage(
    val chat_room_id: String,
    val dialog: ChatMessage
)
