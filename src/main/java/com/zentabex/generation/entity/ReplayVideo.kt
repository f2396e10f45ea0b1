/*
 * Holds one replay entry whose property names are the JSON keys, so Moshi's generated adapter maps
 * them one-to-one.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplayVideo(
    val anchor_live_log_id: String,
    val category_name: List<String>,
    val start_time: String,
    val end_time: String,
    val title: String,
    val onlines: String,
    val image_url: String,
    val playback_price: String,
    val time: Int
)
