/*
 * Moshi-serialized pair of a free flag, stored as an Int, and a url.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplayPayFree(
    val is_free: Int,
    val url: String
)
