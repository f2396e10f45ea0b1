/*
 * Holds one user's profile fields, all kept as strings, for JSON parsing through Moshi.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberData(
    val user_avatar: String,
    val user_id: String,
    val user_coin: String,
    val user_is_member: String,
    val user_level: String,
    val user_member_expire_time: String,
    val user_nickname: String,
) {

    /**
     * Only the exact uppercase "Y" counts, so "y" or "yes" return false.
     */
    fun isMember() = user_is_member == "Y"
}
