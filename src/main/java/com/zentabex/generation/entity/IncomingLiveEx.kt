/*
 * Holds a total amount together with a list of IncomingLive records.
 */
package com.zentabex.generation.entity

data class IncomingLiveEx(
    val amount_total: Double,
    val record_list: ListShellDX<IncomingLive>
)
