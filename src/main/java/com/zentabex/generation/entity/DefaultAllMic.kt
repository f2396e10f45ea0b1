/*
 * Supplies a placeholder RoomCharacter for an unoccupied mic seat. Every property returns an empty
 * string, zero or false, and as an object it exists once and is shared.
 */
package com.zentabex.generation.entity

import com.zentabex.generation.business.voicechat.model.RoomCharacter

/**
 * 默认的占位麦位
 */
object DefaultAllMic : RoomCharacter {
    override val userName: String
        get() = ""
    override val userAvatar: String
        get() = ""
    override val userID: String
        get() = ""
    override val userIdentity: Int
        get() = 0
    override val accUrl: String
        get() = ""
    override val isMute: Boolean
        get() = false
}
