/*
 * Chat lines with a sender label: user messages take the caller's sender, while system and debug
 * messages fix it to a constant label.
 */
package com.zentabex.generation.business.voicechat.model

sealed class RoomTextMessage(val sender: String, val content: String) {
    class UserMessage(user: String, content: String) : RoomTextMessage(user, content)
    class SystemMessage(content: String) : RoomTextMessage("系统消息", content)
    class DebugMessage(content: String) : RoomTextMessage("调试信息", content)
}
