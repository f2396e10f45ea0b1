/*
 * Immutable record of one JSON object's anchor, live, user and ws_url values.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveRoomInfo(
    val anchor: LiveAnchor,
    val live: LiveInfo,
    val user: LiveUser,
    val ws_url: String
)
