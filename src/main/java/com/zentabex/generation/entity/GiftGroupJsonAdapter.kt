/*
 * Converts between GiftGroup values and JSON objects with "id", "name" and "items" keys. Each
 * field is handled by an adapter taken from Moshi when the adapter is built: a primitive int
 * adapter, a string adapter and a list-of-Gift adapter. fromJson collects fields in any order,
 * discards unrecognised keys, and builds the GiftGroup only after the closing brace. It throws for
 * an explicit null or a missing key. toJson emits the three keys in fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GiftGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftGroup>() {
  /**
   * Indices 0, 1 and 2 map to "id", "name" and "items" in the when below; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfGiftAdapter: JsonAdapter<List<Gift>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Gift::class.java), emptySet(), "items")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GiftGroup").append(')') }

  override fun fromJson(reader: JsonReader): GiftGroup {
    var id: Int? = null
    var name: String? = null
    var items: List<Gift>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The value is held as Int? so that null can mean the key was never seen; an explicit JSON
        // null for id is rejected here.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> items = listOfGiftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so an object such as {"id":1,"name":"a"} fails with a
    // missing-property error for "items".
    return GiftGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, as the message says; nullSafe() handles null
   * before this method.
   */
  override fun toJson(writer: JsonWriter, value: GiftGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("items")
    listOfGiftAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
