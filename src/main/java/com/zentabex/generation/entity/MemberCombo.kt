/*
 * Four required string values; Moshi serializes it through MemberComboJsonAdapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberCombo(
        val combo_fee: String,
        val combo_id: String,
        val combo_num: String,
        val combo_type: String
)
