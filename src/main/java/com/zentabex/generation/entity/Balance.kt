/*
 * Holds a single coin balance, kept as an unparsed string.
 */
package com.zentabex.generation.entity

data class Balance(val user_coin: String) {
}
