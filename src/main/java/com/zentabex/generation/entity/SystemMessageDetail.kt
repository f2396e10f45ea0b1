/*
 * System message detail with content, withdraw log, status, user and url strings.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemMessageDetail(
    val content: String,
    val withdraw_log_id: String,
    val status: String,
    val user_id: String,
    val url: String
)
