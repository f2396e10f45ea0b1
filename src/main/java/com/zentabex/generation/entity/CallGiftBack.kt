/*
 * Pairs a chat room id with one nested CallGiftBackEx dialog record.
 */
package com.zentabex.generation.entity

data class CallGiftBack(
    val chat_room_id: String,
    val dialog: CallGiftBackEx
)
