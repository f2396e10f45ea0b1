package com.zentabex.generation.entity

/**
 * 收入的礼物记录
 */
data class IncomingGift(
    val user_gift_log_id: Int,
    val live_gift_logo: String,
    val time: Long,
    val live_gift_name: String,
    val live_gift_number: Int,
    val anchor_user_id: Int,
    val live_gift_dot: Double,
    val anchor_user_nickname: String,
    val anchor_user_avatar: String,
    val live_gift_coin: Double,
    val user_id: Int,
    val user_nickname: String
)
