/*
 * One page of posts from a paged response: that page's PostDetailBean items plus page numbers,
 * counts and links to neighbouring pages.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import java.io.Serializable

data class PostBean(
    val current_page: Int,
    val `data`: List<PostDetailBean>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: String,
    val to: Int,
    val total: Int
):Serializable
