/*
 * Holds the fields of a received user, and every value, numeric or flag, is kept as a String.
 */
package com.zentabex.generation.entity.receive

data class ReceiveUser(val user_avatar: String, val user_coin: String,
                  val user_id: String, val user_level: String, val user_nickname: String,
                  val prohibit_talk_time: String,
                  val is_anchor_admin: String,
                  val is_first: String)
