/*
 * Wraps the text content carried inside one system message.
 */
package com.zentabex.generation.business.systemmsg.model

data class MsgData(
    val content: String
)
