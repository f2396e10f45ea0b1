/*
 * Holds one profile and pricing payload that CallBeforeAnchorJsonAdapter reads and writes; only
 * the two video lists accept null, and is_follow, channelId and originMap can be reassigned.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallBeforeAnchor(
    val user_nickname: String,
    val user_avatar: String,
    val user_id: Int,
    var is_follow: Boolean,
    val user_intro: String,
    val user_constellation: String,
    val coin_name: String,
    val price: String,
    val user_video: List<String>?,
    val user_video_cover: List<String>?,
    var channelId: String,
    var originMap: Map<String, String>
)
