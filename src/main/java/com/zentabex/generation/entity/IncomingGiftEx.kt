/*
 * Holds a total amount together with a list of IncomingGift records.
 */
package com.zentabex.generation.entity

data class IncomingGiftEx(
    val amount_total: Double,
    val record_list: ListShellDX<IncomingGift>
)
