package com.zentabex.generation.business.textchat

/**
 * 快捷回复排序：id 的新位置(从 1 开始)
 */
data class SortUpLoadBean(
    val id: Int,
    val sort: Int
)
