/*
 * Moshi model wrapping one required user field, parsed as a Balance object.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBalanceInVoiceRoomGiftBack (

	/**
	 * 用户余额
	 */
    @Json(name = "user")
	val user: Balance,

	)
