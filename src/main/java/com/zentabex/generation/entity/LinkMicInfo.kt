/*
 * Groups a user id, stream push URL, stream name and room id.
 */
package com.zentabex.generation.entity

data class LinkMicInfo(
    val userId: String,
    val pushURL: String,
    val streamName: String,
    val roomId: String
)
