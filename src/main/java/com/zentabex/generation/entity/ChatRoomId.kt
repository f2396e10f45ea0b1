/*
 * Carries one room id; Moshi reads and writes it through ChatRoomIdJsonAdapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatRoomId(
    val room_id: String
)
