/*
 * Moshi model holding two required string balances, user_dot and user_coin, as text rather than
 * numbers.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBalanceEx (

	/**
	 * 余额
	 */
    @Json(name = "user_dot")
	val user_dot: String,

	/**
	 * 余额
	 */
    @Json(name = "user_coin")
	val user_coin: String

)
