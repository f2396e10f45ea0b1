package com.zentabex.generation.entity

/**
 * Groups a list of GiftItem entries under one id and name.
 */
data class GiftBean(
    var id: Int,
    var name: String,
    var items: List<GiftItem>
)
