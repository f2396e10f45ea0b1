/*
 * Converts Banner to and from JSON field by field. It uses one Int adapter, one non-null String
 * adapter shared by three fields, and one nullable String adapter for image. fromJson collects
 * values into nullable locals in any key order, then builds the Banner, throwing if a required key
 * is missing or null. toJson writes all five keys in declaration order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapters
 * - JSON 字符串 -> 对象        JsonAdapter.fromJson()
 * - 对象 -> JSON 字符串        JsonAdapter.toJson()
 */
class BannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Banner>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is carousel_id and 4 is
   * image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carousel_id", "type",
      "carousel_url", "carousel_href", "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "carousel_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * Capacity 28 equals the length of "GeneratedJsonAdapter(Banner)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Banner").append(')')
  }

  override fun fromJson(reader: JsonReader): Banner {
    var carousel_id: Int? = null
    var type: String? = null
    var carousel_url: String? = null
    var carousel_href: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            carousel_id = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("carousel_id", "carousel_id", reader)
        }
        1 -> {
            type = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
            carousel_url = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("carousel_url", "carousel_url", reader)
        }
        3 -> {
            carousel_href = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("carousel_href", "carousel_href", reader)
        }
        4 -> {
            // There is no null check here, so a JSON null and an absent key both leave image as
            // null.
            image = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order written after the object ends, so the error names
    // the first missing one among carousel_id, type, carousel_url and carousel_href.
    return Banner(
        carousel_id = carousel_id ?: throw Util.missingProperty("carousel_id", "carousel_id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        carousel_url = carousel_url ?: throw Util.missingProperty("carousel_url", "carousel_url", reader),
        carousel_href = carousel_href ?: throw Util.missingProperty("carousel_href", "carousel_href", reader),
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: Banner?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel_id")
    intAdapter.toJson(writer, value.carousel_id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("carousel_url")
    stringAdapter.toJson(writer, value.carousel_url)
    writer.name("carousel_href")
    stringAdapter.toJson(writer, value.carousel_href)
    // image goes to the nullable adapter even when it is null, unlike the required fields.
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
