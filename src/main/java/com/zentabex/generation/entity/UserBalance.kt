/*
 * Moshi model whose single required user field holds a UserBalanceEx object.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBalance (

    @Json(name = "user")
	val user: UserBalanceEx,

	)
