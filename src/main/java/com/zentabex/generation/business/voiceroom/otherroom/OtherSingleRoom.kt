/*
 * Holds one room's record as an immutable value, with equality, copy and toString generated from
 * its nineteen constructor properties.
 */
package com.zentabex.generation.business.voiceroom.otherroom

data class OtherSingleRoom(
    val anchor_is_forbid: String,
    val anchor_is_live: String,
    val category_id: Int,
    val compere: String,
    val content: String,
    val create_time: Int,
    val groupId: String,
    val hot: String,
    val count: Int,
    val images: String,
    val name: String,
    val room_id: Int,
    val status: String,
    val tag: Int,
    val union_id: Int,
    val update_time: Int,
    val user_id: Int,
    val roomToken: String,
    val bg_id: Int,
)
