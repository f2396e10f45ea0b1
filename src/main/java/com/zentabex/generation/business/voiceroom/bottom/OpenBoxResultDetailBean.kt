/*
 * Describes one box-opening record: which user opened which box type, how many draws were made,
 * and the gift results received.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class OpenBoxResultDetailBean(
    val box_content: List<GiftResultBean>,
    val box_type: Int,
    val create_time: Long,
    val draw_num: Int,
    val id: Int,
    val update_time: Long,
    val user_id: Int
)
