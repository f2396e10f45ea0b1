/*
 * Holds one anchor's profile fields as JSON strings, with isFollow true only when is_follow is
 * exactly "Y".
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveAnchor(
    val anchor_ranking:String,
    val user_nickname:String,
    val user_avatar:String,
    val is_follow:String,
    val user_dot:String,
    val user_id:String,
    val anchor_level:String,
    val user_level:String,
    val chat_room_id:String
){

    val isFollow get() = is_follow=="Y"
}
