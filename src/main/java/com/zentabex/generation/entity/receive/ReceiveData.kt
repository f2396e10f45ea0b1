package com.zentabex.generation.entity.receive

/**
 * The data of a live-room socket message: who sent it, to which anchor, and the chat or gift it
 * carries.
 */
data class ReceiveData(
    val anchor: ReceiveAnchor?,
    val chat: ReceiveChat?,
    val fuser: ReceiveFuser?,
    val gift: ReceiveGift?,
    val user: ReceiveUser?
)
