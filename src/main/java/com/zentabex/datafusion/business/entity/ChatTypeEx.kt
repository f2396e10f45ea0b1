/*
 * Holds a list of ChatCategory entries in its chat_category property.
 */
package com.zentabex.datafusion.business.entity

data class ChatTypeEx(val chat_category: List<ChatCategory>)
