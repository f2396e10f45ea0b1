/*
 * Immutable value holding province, city, address and two coordinate strings.
 */
package com.zentabex.datafusion.business.entity

data class MyLocation(
    val province: String,
    val city: String,
    val address: String,
    val latStr: String,
    val lonStr: String
)
