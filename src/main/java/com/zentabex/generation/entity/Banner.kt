/*
 * Moshi-serializable record of one carousel entry; image is the only field that may be null.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner (
    val carousel_id:Int,
    val type:String,
    val carousel_url :String,
    val carousel_href:String,
    val image:String?
)
