/*
 * Pairs a stream name with its push URL and mixed playback URL.
 */
package com.zentabex.generation.entity

data class VoiceRoomStreamInfo(
    val streamName: String,
    val pushURL: String,
    val mixedPlayUrl: String
)
