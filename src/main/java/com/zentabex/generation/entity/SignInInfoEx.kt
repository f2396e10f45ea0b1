/*
 * Wraps a SignInInfo under the JSON key user_signin for Moshi decoding.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInInfoEx(
    val user_signin: SignInInfo
)
