/*
 * Holds a gift's id, logo address, name and integer count in live_gift_nunmer.
 */
package com.zentabex.generation.entity.receive

data class ReceiveGift(
    //礼物id
    val live_gift_id: String,
    //礼物图标地址
    val live_gift_logo: String,
    //礼物名称
    val live_gift_name: String,
    //数量
    val live_gift_nunmer: Int
)
