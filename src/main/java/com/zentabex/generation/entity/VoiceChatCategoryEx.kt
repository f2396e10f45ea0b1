/*
 * Holds a mutable list of voice-chat categories in one chat_category field.
 */
package com.zentabex.generation.entity

data class VoiceChatCategoryEx(val chat_category: MutableList<VoiceChatCategory>)
