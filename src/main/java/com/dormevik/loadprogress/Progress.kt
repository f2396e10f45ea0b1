package com.dormevik.loadprogress

/**
 * How far a download's body has been read. [contentLength] is -1 when the server did not say.
 */
data class Progress(
    val currentBytes: Long,
    val contentLength: Long
)
