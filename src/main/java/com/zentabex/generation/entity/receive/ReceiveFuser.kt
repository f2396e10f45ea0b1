/*
 * Wraps a single ReceiveFuserEx user record under the user field.
 */
package com.zentabex.generation.entity.receive

data class ReceiveFuser(
    val user: ReceiveFuserEx
)
