/*
 * Pairs a ListShellDX of MicRequest items with status and sort values.
 */
package com.zentabex.generation.entity

data class MicRequestEx(
    val status: Int,
    val sort: Int,
    val list: ListShellDX<MicRequest>,
)
