/*
 * Converts ChatRoomId to and from a JSON object with a single room_id key. The string value is
 * delegated to Moshi's String adapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class ChatRoomIdJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRoomId>() {
  /**
   * Index 0 here is the only branch fromJson matches; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "room_id")


  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ChatRoomId").append(')')
  }


  public override fun fromJson(reader: JsonReader): ChatRoomId {
    var room_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than room_id are skipped along with their values, so extra fields never fail
      // parsing.
      when(reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key fails after the loop. A repeated
          // key keeps its last value.
          room_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("room_id",
              "room_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatRoomId(
          room_id = room_id ?: throw Util.missingProperty("room_id", "room_id", reader)
        )
  }


  /**
   * A null argument throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value`: ChatRoomId?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    stringAdapter.toJson(writer, value.room_id)
    writer.endObject()
  }
}
