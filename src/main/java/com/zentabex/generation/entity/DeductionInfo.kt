/*
 * Carries a user's coin amount as a String rather than a number.
 */
package com.zentabex.generation.entity

data class DeductionInfo(
    val user_coin: String
)
