/*
 * Holds one user's id, nickname, avatar and box type with their gift results.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class BoxRankUserBean(
    val box_type: Int,
    val list: List<GiftResultBean>,
    val user_avatar: String,
    val user_id: Int,
    val user_nickname: String
)
