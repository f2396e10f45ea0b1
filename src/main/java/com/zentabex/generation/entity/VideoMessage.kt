/*
 * Moshi-serializable record pairing a count with a time string.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoMessage(
    val num: Int,//次数
    val time: String
)
