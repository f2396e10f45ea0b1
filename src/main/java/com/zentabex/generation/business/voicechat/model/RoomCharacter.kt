/*
 * Read-only user fields, including an identity code and a mute flag.
 */
package com.zentabex.generation.business.voicechat.model

interface RoomCharacter{
    val accUrl:String
    val userAvatar: String
    val userIdentity: Int
    val userID: String
    val userName: String
    val isMute:Boolean
}
