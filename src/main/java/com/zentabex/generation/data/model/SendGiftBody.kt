package com.zentabex.generation.data.model

/**
 * 语音房送礼（POST live/gift/partysend，JSON），与 VoiceRoomGift 同一接口
 *
 * @param toUserId 收礼用户 id（可多人）
 * @param giftNumber 每人数量
 * @param liveGiftId 礼物 id
 * @param bagGiftId 背包礼物的背包条目 id；普通送礼为 null
 */
data class SendGiftBody(
    val toUserId: List<Int>,
    val giftNumber: Int,
    val liveGiftId: Int,
    val roomId: String,
    val bagGiftId: Int? = null
)
