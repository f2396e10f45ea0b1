/*
 * Chat numbers plus a string map, parsed by a generated Moshi adapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteChat(
    val chat_log: Int,
    val chat_type: Int,

    val pushUrlDict: Map<String, String>
)
