/*
 * Holds one live user's coin, payment and membership values as non-null strings decoded by a
 * Moshi-generated adapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveUser(
        val free_time: String,
        val is_anchor_admin: String,
        val is_pay: String,
        val user_coin: String,
        val user_id: String,
        val user_nickname: String,
        val user_is_member: String

)
