/*
 * Holds the access token string carried under the JSON key access_token.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    val access_token: String
)
