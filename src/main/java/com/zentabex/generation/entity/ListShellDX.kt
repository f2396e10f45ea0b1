package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

/**
 * Laravel 分页结构。from/to 在空页时为 null，next_page_url/prev_page_url 在没有下一页/上一页时为 null。
 */
@JsonClass(generateAdapter = true)
data class ListShellDX<T>(
    val current_page: Int,
    val data: List<T>,
    val first_page_url: String,
    val from: Int?,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: String?,
    val path: String,
    val per_page: Int,
    val prev_page_url: String?,
    val to: Int?,
    val total: Int
)
