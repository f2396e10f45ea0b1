/*
 * Converts between ReplayPayFree and a JSON object with the keys is_free and url, using Moshi.
 * fromJson reads the object once, sends each known key's value to the Int or String adapter, and
 * skips other keys. It builds the result only after both keys were read with non-null values.
 * toJson writes the same two keys in a fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplayPayFreeJsonAdapter(moshi: Moshi) : JsonAdapter<ReplayPayFree>() {
  /**
   * Each index here must match a branch of the when in fromJson: 0 is is_free and 1 is url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_free", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_free")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * The capacity of 35 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 13 for
   * "ReplayPayFree", and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReplayPayFree").append(')') }

  override fun fromJson(reader: JsonReader): ReplayPayFree {
    var is_free: Int? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once and does not leave the field unset. A
        // repeated key overwrites the value read earlier.
        0 -> is_free = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_free",
            "is_free", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here, so missingProperty throws instead of building
    // a partial value.
    return ReplayPayFree(
        is_free = is_free ?: throw Util.missingProperty("is_free", "is_free", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReplayPayFree?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null, so nullable callers must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_free")
    intAdapter.toJson(writer, value.is_free)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
