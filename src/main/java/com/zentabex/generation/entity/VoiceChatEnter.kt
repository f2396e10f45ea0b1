package com.zentabex.generation.entity

/**
 *  Description:聊天室事件
 */
data class VoiceChatEnter(val userName:String,val sex:String,val avatar:String)
