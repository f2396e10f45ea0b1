/*
 * Holds one comment entry as an immutable, serializable value, so the whole record can be passed
 * around as one object.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import java.io.Serializable

/**
 * Carries both the writer's profile fields and the target user's id, nickname and avatar.
 */
data class ParentBean(
    val commentId: Int,
    val content: String,
    val create_time: Int,
    val del: Int,
    val dynamicId: Int,
    val id: Int,
    val roomId: String,
    val status: String,
    val toUserId: Int,
    val to_user_avatar: String,
    val to_user_nickname: String,
    val update_time: Int,
    val user_avatar: String,
    val user_birth: String,
    val user_id: Int,
    val user_nickname: String,
    val user_sex: String
):Serializable
