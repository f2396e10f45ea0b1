package com.zentabex.generation.entity

/**
 * 礼物历史记录
 */
data class SendGiftLog(
        val anchor_user_id: String,
        val user_gift_log_id: String,
        val live_gift_name: String,
        val live_gift_logo: String,
        val live_gift_number: String,
        val live_gift_coin: String,
        val time: String,

        val anchor_user_nickname: String,

        val anchor_user_avatar: String,

        val live_gift_dot: String,
        val user_nickname: String

)
