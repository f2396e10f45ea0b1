/*
 * Immutable record linking a sender and a recipient CallGiftUser with message, type and time.
 */
package com.zentabex.generation.entity

data class CallGiftBackEx(
    val from_user: CallGiftUser,
    val msg: String,
    val time: Long,
    val type: String,
    val dialog_id:Int,
    val to_user: CallGiftUser
)
