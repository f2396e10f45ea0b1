/*
 * Pairs a chat log entry type with its payload of any kind.
 */
package com.zentabex.generation.business.voiceroom

import com.zentabex.generation.business.voiceroom.bottom.VoiceRoomChatLogAdapter

data class PushCommonBean(
    val type: VoiceRoomChatLogAdapter.TYPE,
    val any: Any,
)
