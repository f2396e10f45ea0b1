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
) : RoomCharacter {
        override fun getUserName() = user_nickname

        override fun getUserAvatar() = user_avatar

        /**
         * The numeric id is returned as text, so the default id gives "0".
         */
        override fun getUserID() = "$user_id"

        override fun getUserIdentity() = type_id

        override fun getAccUrl() = play_rtmp

        /**
         * Only an exact "Y" counts as muted; the empty default, "N" or a lowercase "y" all read as
         * not muted.
         */
        override fun isMute(): Boolean {
                return "Y" == mute_status
        }
}
