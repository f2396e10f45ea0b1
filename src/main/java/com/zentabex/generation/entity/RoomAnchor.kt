/*
 * Carries one room participant's raw JSON fields, each with a default, and exposes them as
 * RoomCharacter properties.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName
import com.zentabex.generation.business.voicechat.model.RoomCharacter

data class RoomAnchor(
        val user_id: Int = 0,
        val type_id: Int = 0,
        val room_id: String = "",
        val user_nickname: String = "",
        val play_rtmp: String = "",
        val seatIndex: Int = 0,
        val user_avatar: String = "",
        val wealth: String = "",
        @SerializedName("isMute")
        val mute_status: String = ""
) : RoomCharacter, java.io.Serializable {
        override val userName get() = user_nickname

        override val userAvatar get() = user_avatar

        /**
         * Converts the numeric id to text, so user_id 0 yields "0".
         */
        override val userID get() = "$user_id"

        override val userIdentity get() = type_id

        override val accUrl get() = play_rtmp

        /**
         * True only for exactly "Y" in mute_status, which is read from the JSON key isMute; an
         * empty string or "y" means not muted.
         */
        override val isMute: Boolean get() {
                return "Y" == mute_status
        }
}
