/*
 * Converts AnchorEx to and from a JSON object whose single key "list" holds an array of anchors.
 * Reading walks the object's keys, passes the "list" value to a nested list adapter and skips
 * every other key. Writing emits that one key through the same nested adapter. A null or absent
 * list makes reading throw instead of producing an object.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnchorExJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnchorEx>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * Built once from the Moshi instance, so each element is converted by whatever adapter that
   * Moshi holds for Anchor.
   */
  private val listOfAnchorAdapter: JsonAdapter<List<Anchor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Anchor::class.java), emptySet(),
      "list")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AnchorEx").append(')') }

  override fun fromJson(reader: JsonReader): AnchorEx {
    var list: List<Anchor>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = listOfAnchorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
            "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnchorEx(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnchorEx?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfAnchorAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
