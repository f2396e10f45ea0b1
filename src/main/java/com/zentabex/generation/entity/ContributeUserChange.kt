package com.zentabex.generation.entity

/**
 * 贡献榜 用户变化列表
 */
data class ContributeUserChange(
    val consume_users: List<UserConsumeRankSummary>
)
