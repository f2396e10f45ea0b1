/*
 * Wraps a SystemMessageDetail with a type string for Moshi decoding.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemMessageDetailEx(
    val type: String,
    val data: SystemMessageDetail
)
