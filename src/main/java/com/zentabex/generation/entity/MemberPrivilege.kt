/*
 * Holds one privilege's logo and name, both parsed as strings.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberPrivilege(
    val logo: String,
    val name: String
)
