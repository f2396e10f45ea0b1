package com.zentabex.generation.business.voicechat.model

/**
 * 文本消息的接口
 */
interface TextMessage {
    //需要显示的用户名称
    val name: String

    //消息文本内容
    val content: String
}
