/*
 * One VIP plan as strings, plus a transient isChecked selection flag.
 */
package com.zentabex.generation.entity

data class VipCombo(val combo_fee: String, val combo_id: String, val combo_num: String, val combo_type: String, @Transient var isChecked: Boolean = false)
