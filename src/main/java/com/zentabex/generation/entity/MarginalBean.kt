package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads user_img_cover into userAvatar. The other keys must match the property names.
 */
data class MarginalBean(
    @SerializedName("user_img_cover")
    val userAvatar:List<String>,
    val price: String,
    val isFree: String,
    val time: Int
){
    // "Y" marks the item as free
    fun isFree(): Boolean = isFree == "Y"
}
