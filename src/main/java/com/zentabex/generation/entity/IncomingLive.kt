package com.zentabex.generation.entity

/**
 * 收入的聊天记录
 */
data class IncomingLive(
    val id: Int,
    val user_id: Int,
    val anchor_user_id: Int,
    val chat_log_id: String,
    val chat_fee: String,
    val anchor_dot: String,
    val create_time: Long,
    val update_time: Long
)
