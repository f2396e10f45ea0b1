package com.zentabex.generation.entity

/**
* 悬浮屏幕
* ===========================================
* @param msg 信息
* @param giftLogo 礼品图标
 */
 data class FloatingScreen(
    val msg: String,
    val giftLogo: String
)
