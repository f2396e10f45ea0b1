/*
 * Push payload that carries only a device id string.
 */
package com.zentabex.generation.entity

data class PushOffline(
    val device_id: String
)
