/*
 * Moshi model for one ranking entry: a numeric user id plus required nickname, avatar and wealth
 * strings.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsumeRankSummary (

	@Json(name = "user_id")
	val user_id: Long,

    @Json(name = "user_nickname")
	val user_nickname: String,

	@Json(name = "user_avatar")
	val user_avatar: String,

	@Json(name = "wealth")
	val wealth: String
)
