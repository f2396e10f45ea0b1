/*
 * Request payload pairing a list of target user ids with optional greeting content.
 */
package com.zentabex.generation.business.mainpage.model

data class UserSayHiUpLoadBean(
    val toUserId: List<Int>,
    val content: String?
)
