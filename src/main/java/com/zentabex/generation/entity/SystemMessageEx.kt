/*
 * Holds the list of system messages read from the system_dialog key.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
class SystemMessageEx(
    val system_dialog: List<SystemMessage>
)
