package com.zentabex.generation.entity

/**
 *  Description:语音聊天室-聊天-消息
 */

data class VoiceChatTextMessage(
    val userID: String,
    val userName: String,
    val groupID: String,
    val content: String
)
