/*
 * Moshi model pairing a required list of RoomAnchor entries with an online user total held as a
 * string.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsumeRankSummaryBean (

	@Json(name = "consume_users")
	val consume_users: List<RoomAnchor>,

    @Json(name = "online_users_total")
	val online_users_total: String

)
