/*
 * Serializable value holding a like count together with the liking user's id, nickname and avatar.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import java.io.Serializable

data class LikeBean(
    val count: Int,
    val del: Int,
    val dynamicId: Int,
    val id: Int,
    val user_avatar: String,
    val user_id: Int,
    val user_nickname: String
): Serializable
