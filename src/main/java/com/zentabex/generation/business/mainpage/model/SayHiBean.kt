/*
 * Holds a count and two text fields, all defaulted for no-argument construction.
 */
package com.zentabex.generation.business.mainpage.model

data class SayHiBean(
    val count: Int = 0,
    val count_down:String = "",
    val time:String = ""
)
