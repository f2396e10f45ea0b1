/*
 * Pairs a message type, which the screen switches on when an item is clicked, with its content.
 */
package com.zentabex.generation.business.systemmsg.model

data class MsgInfo(
    val type: String,
    val data: MsgData
)
