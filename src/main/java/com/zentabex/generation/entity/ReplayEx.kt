/*
 * Moshi-serialized wrapper for a ListShellDX of ReplayVideo under videos.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplayEx(
    val videos: ListShellDX<ReplayVideo>
)
