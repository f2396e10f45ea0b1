/*
 * Holds sign, account and app_id, all required, for Moshi parsing.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IMInfo(
    val sign: String,
    val account: String,
    val app_id: String,
)
