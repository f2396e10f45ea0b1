/*
 * A page of rooms as returned by the server; data holds the rooms given to OtherRoomAdapter, and
 * the other fields are paging details.
 */
package com.zentabex.generation.business.voiceroom.otherroom

data class OtherRoomBean(
    val current_page: Int,
    val `data`: List<OtherSingleRoom>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
