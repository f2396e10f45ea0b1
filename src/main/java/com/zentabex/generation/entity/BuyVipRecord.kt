/*
 * Holds one VIP order's combo count, type, fee and time; all but the count are strings.
 */
package com.zentabex.generation.entity

data class BuyVipRecord (
    val user_vip_order_combo_num: Int,
    val user_vip_order_combo_type: String,
    val user_vip_order_combo_fee: String,
    val time: String
)
