package com.zentabex.generation.entity

/**
 *  Description:语音间收到礼物
 */
data class VoiceChatRoomGift (val msg:String)
