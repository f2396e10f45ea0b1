/*
 * Holds a room's chat status, coin name, anchor flag and private price. The price falls back to
 * "0" when it is empty.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatStateInfo(
    val chat_status: Int,
    val coin_name: String,
    val is_anchor: Boolean,
    val private_price: String
) {
    fun privatePrice(): String {
        return if (private_price.isEmpty())"0" else private_price
    }
}
