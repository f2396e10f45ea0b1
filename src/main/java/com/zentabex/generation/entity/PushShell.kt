/*
 * Generic push envelope whose timestamp defaults to the current Unix seconds, as a string.
 */
package com.zentabex.generation.entity

data class PushShell<T>(
    val type: String,
    val data: T?,
    val timestamp: String = ((System.currentTimeMillis() / 1000).toString())
)
