/*
 * Converts between GiftEx values and JSON objects with "time" and "gift" keys, using a string
 * adapter and a GiftGroup list adapter that it gets from the supplied Moshi instance once, at
 * construction. fromJson accepts the keys in any order and skips unknown keys. It throws if either
 * key is absent or holds an explicit null. toJson always writes "time" then "gift" and rejects a
 * null value.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GiftExJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftEx>() {
  /**
   * selectName returns each key's index here, 0 for "time" and 1 for "gift", or -1 for any other
   * key; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "gift")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val listOfGiftGroupAdapter: JsonAdapter<List<GiftGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiftGroup::class.java), emptySet(),
      "gift")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("GiftEx").append(')') }

  override fun fromJson(reader: JsonReader): GiftEx {
    var time: String? = null
    var gift: List<GiftGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        1 -> gift = listOfGiftGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gift",
            "gift", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is consumed, so a key that appears twice
    // keeps its last value.
    return GiftEx(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        gift = gift ?: throw Util.missingProperty("gift", "gift", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GiftEx?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("gift")
    listOfGiftGroupAdapter.toJson(writer, value.gift)
    writer.endObject()
  }
}
