/*
 * Holds a user's coin amount as a string under the key user_coin.
 */
package com.zentabex.generation.entity

data class GiftBackUser(
    val user_coin: String
)
