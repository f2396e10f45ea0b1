package com.dormevik.loadprogress

/**
 * How far the body of [url] has been read. [contentLength] is -1 when the server did not say.
 */
data class Progress(
    val url: String,
    val currentBytes: Long,
    val contentLength: Long
)
