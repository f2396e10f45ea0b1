/*
 * Holds one room's ranking entry; every field is required and has no default.
 */
package com.zentabex.generation.entity

data class RoomRanking(
    val hot: String,
    val room_id: String,
    val name: String,
    val images: String,
    val content: String,
    val update_time: Int
)
