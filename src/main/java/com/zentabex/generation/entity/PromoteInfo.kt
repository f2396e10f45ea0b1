/*
 * Invite and promotion details read from JSON by PromoteInfoJsonAdapter; only user_invite_total is
 * a number.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoteInfo(
    val uid: String,
    val user_invite_code: String,
    val user_invite_coin_total: String,
    val user_invite_total: Int,
    val promotion_rules: String,
    val url: String
)
