/*
 * Box ranking data: ranked users, plus box_type, id and num values.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class OpenBoxRankingBean(
    val box_rank: List<BoxRankUserBean>,
    val box_type: Int,
    val id: Int,
    val num: Int
)
