/*
 * Wraps the carousel's ListShellDX of Banner entries under one JSON key.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEx(
    val carousel: ListShellDX<Banner>
)
