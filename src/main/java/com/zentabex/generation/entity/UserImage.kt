/*
 * Moshi model holding one required list of strings under user_img.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserImage (
	@Json(name = "user_img")
	val user_img: List<String>,

)
