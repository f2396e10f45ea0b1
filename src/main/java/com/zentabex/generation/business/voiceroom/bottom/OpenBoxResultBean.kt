/*
 * Holds one page of opened-box records returned by a paginated list: data carries the records, and
 * the remaining fields place this page among all pages.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class OpenBoxResultBean(
    val current_page: Int,
    val data: List<OpenBoxResultDetailBean>,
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
