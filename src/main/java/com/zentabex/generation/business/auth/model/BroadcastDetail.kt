/*
 * Bundles two strings, left and right, into one immutable value.
 */
package com.zentabex.generation.business.auth.model

data class BroadcastDetail(
    val left: String, val right: String
)
