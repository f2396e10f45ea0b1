package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

/**
 * 直播间信息（LiveRoomInfo.live）。Every field must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class LiveInfo(
    val anchor_category_id: String,
    val anchor_game_category_code: String,
    val anchor_game_category_id: String,
    val anchor_live_img: String,
    val anchor_live_onlines: String,
    val anchor_live_pay: String,
    val anchor_live_play_flv: String,
    val anchor_live_play_m3u8: String,
    val anchor_live_play_rtmp: String,
    val anchor_live_title: String,
    val barrage_fee: String,
    val anchor_live_fee: String,
    val share_url: String,
    val notices: List<String>
)
