/*
 * A system message's content, unread marker, time and type, all kept as strings.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SystemMessage(
    val content: String,
    val unread: String,
    val time: String,
    val type: String
)
