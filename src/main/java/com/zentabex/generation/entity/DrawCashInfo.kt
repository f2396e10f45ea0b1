/*
 * Holds one cash-draw record: its ids, check status, cash amount, account, real name and time.
 */
package com.zentabex.generation.entity

data class DrawCashInfo(
    val id: Int,
    val user_id: Int,
    val check_status: String,
    val user_dot: Int,
    val cash: Double,
    val account: String,
    val user_realname: String,
    val time: Long
)
