/*
 * Holds one payment record; every field, even fee and time, is text.
 */
package com.zentabex.generation.entity

data class PayLog(
    val id: String,
    val fee: String,
    val coin: String,
    val status: String,
    val time: String
)
