/*
 * Request body sent as JSON when giving a gift in a voice room.
 */
package com.zentabex.generation.business.voicechat.model

data class VoiceRoomGift(
    val toUserId: List<String>,
    val giftNumber: String,
    val liveGiftId: String,
    val roomId: String
)
