/*
 * Live category with logo, id and name strings; unlike ChatCategory, it is not Parcelable.
 */
package com.zentabex.datafusion.business.entity

data class LiveCategory(val anchor_category_logo: String, val anchor_category_id: String, val anchor_category_name: String)
