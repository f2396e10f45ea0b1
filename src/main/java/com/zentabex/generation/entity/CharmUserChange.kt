/*
 * Carries a user's Long id together with that user's nickname.
 */
package com.zentabex.generation.entity

data class CharmUserChange(
    val user_id: Long,
    val user_nickname: String
)
