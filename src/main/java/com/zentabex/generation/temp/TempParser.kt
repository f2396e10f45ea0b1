/*
 * Converts a type code string to an int, where "3" and "6" both give 3 and unlisted codes give -1.
 */
package com.zentabex.generation.temp

object TempParser {
    fun parseVideoAuthType(str: String) = when(str) {
        "0" -> 1
        "1" -> 4
        "2" -> 5
        "3", "6" -> 3
        else -> -1
    }
}
