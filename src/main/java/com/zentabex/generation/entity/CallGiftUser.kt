/*
 * Immutable user record that CallGiftBackEx uses for both sender and recipient.
 */
package com.zentabex.generation.entity

data class CallGiftUser(
    val user_id: Int,
    val user_nickname: String,
    val user_avatar: String
)
