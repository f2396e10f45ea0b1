/*
 * Room stores each row in table gift_list, keyed by id, with a name and its GiftItem list.
 */
package com.zentabex.generation.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gift_list")
data class GiftBean(
    @PrimaryKey var id: Int,
    var name: String,
    var items: List<GiftItem>
)
