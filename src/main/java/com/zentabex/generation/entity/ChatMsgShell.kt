/*
 * Groups a free_total count, one ChatMsgUser and a ListShellDX of ChatMessage entries.
 */
package com.zentabex.generation.entity

data class ChatMsgShell(
    val free_total: Int,
    val user: ChatMsgUser,
    val user_dialog: ListShellDX<ChatMessage>

)
