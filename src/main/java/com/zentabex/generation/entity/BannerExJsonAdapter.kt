/*
 * Converts BannerEx to and from JSON by handing the single "carousel" value to a
 * ListShellDX<Banner> adapter taken from the same Moshi instance. fromJson skips every other key
 * and fails if "carousel" is absent or null, while toJson writes only that key.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapters
 * - JSON 字符串 -> 对象        JsonAdapter.fromJson()
 * - 对象 -> JSON 字符串        JsonAdapter.toJson()
 */
class BannerExJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerEx>() {
  /**
   * selectName returns 0 for "carousel" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carousel")

  /**
   * Resolved once when the adapter is built and reused by both fromJson and toJson.
   */
  private val listShellDXOfBannerAdapter: JsonAdapter<ListShellDX<Banner>> =
      moshi.adapter(Types.newParameterizedType(ListShellDX::class.java, Banner::class.java),
      emptySet(), "carousel")

  /**
   * Capacity 30 is the exact length of "GeneratedJsonAdapter(BannerEx)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BannerEx").append(')')
  }

  override fun fromJson(reader: JsonReader): BannerEx {
    var carousel: ListShellDX<Banner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If "carousel" appears twice, the later value replaces the earlier one.
            carousel = listShellDXOfBannerAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("carousel", "carousel", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only after endObject, so the whole object has been consumed first.
    return BannerEx(
        carousel = carousel ?: throw Util.missingProperty("carousel", "carousel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerEx?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel")
    listShellDXOfBannerAdapter.toJson(writer, value.carousel)
    writer.endObject()
  }
}
