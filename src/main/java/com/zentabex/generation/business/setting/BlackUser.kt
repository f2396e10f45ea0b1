/*
 * Models one page of a paged blocked-user response: data holds the rows the adapter shows, and the
 * other fields describe the paging.
 */
package com.zentabex.generation.business.setting

data class BlackUser(
    val current_page: Int = 0,
    val data: List<BlackUserBean> = listOf(),
    val first_page_url: String = "",
    val from: Int = 0,
    val last_page: Int = 0,
    val last_page_url: String = "",
    val next_page_url: Any = Any(),
    val path: String = "",
    val per_page: Int = 0,
    val prev_page_url: Any = Any(),
    val to: Int = 0,
    val total: Int = 0
)
