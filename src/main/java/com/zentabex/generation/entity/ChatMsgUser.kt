/*
 * Holds a chat user's flags; both checks treat only exact "Y" as true.
 */
package com.zentabex.generation.entity

data class ChatMsgUser(
    val is_follow: String, val is_anchor: String,
    val free_chat_num: Int
) {

    fun isFollow() = is_follow == "Y"
    fun isAnchor() = is_anchor == "Y"
}
