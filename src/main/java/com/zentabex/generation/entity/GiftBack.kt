/*
 * Wraps a single user record whose only field is a coin amount.
 */
package com.zentabex.generation.entity

data class GiftBack(
    val user: GiftBackUser
)
