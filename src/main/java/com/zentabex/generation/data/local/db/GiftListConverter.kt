package com.zentabex.generation.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentabex.generation.entity.GiftItem

/**
 * A group's gift items are stored in one column as JSON (Gson, so GiftItem's @SerializedName
 * names are used). A null column reads back as an empty list.
 */
object GiftListConverter {

    private val gson = Gson()

    @TypeConverter
    fun converter(items: List<GiftItem>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun revert(json: String?): List<GiftItem> {
        if (json.isNullOrEmpty()) return emptyList()
        return gson.fromJson(json, object : TypeToken<List<GiftItem>>() {}.type)
    }
}
