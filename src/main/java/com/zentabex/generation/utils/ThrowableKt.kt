/*
 * Gives a throwable's message, or an empty string when the throwable or its message is null.
 */
package com.zentabex.generation.utils

fun Throwable?.msg(): String = this?.message ?: ""
