/*
 * Carries a single non-null Boolean flag named vague, with no default.
 */
package com.zentabex.generation.entity

data class CallVague(
    val vague: Boolean
)
