/*
 * Holds what the server returns when a user enters a voice room: the room, its stream URLs, users
 * on it, rank summaries and status flags, with "Y"-string fields read as booleans.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

const val ROOM_USER_TYPE_NORMAL = 0
const val ROOM_USER_TYPE_HOST = 3
const val ROOM_USER_TYPE_BOSS = 4
const val ROOM_USER_TYPE_GUESS = 6



data class VoiceRoomEnter(
    val room: VoiceRoom,
    val mixedPlayUrl: String,
    val pushURL: String,
    val typeId: Int,
    @Json(name = "isMute") @SerializedName("isMute") val mute_status: String,
    val is_follow_room: String,
    val user_list: List<RoomAnchor>,
    val compere: RoomAnchor?,
    val content: String,
    val online_users_total: String,
    val consume_users: UserConsumeRankSummaryBean,
    val charm_user: CharmUserChange?,
    val isKick: Boolean,
    val isForbid: Boolean,
    val images: String,
    val undetermined: List<MicQueue.User>,
) {
    /**
     * Only the exact string "Y" yields true; "N", "y" or an empty string all yield false.
     */
    fun isFollow() = is_follow_room == "Y"
    fun isMute() = mute_status == "Y"
}
