/*
 * Converts InviteChat to and from JSON with Moshi. fromJson reads the three known keys into
 * nullable locals, skips any other key, and then builds the object. toJson writes the same three
 * keys in a fixed order. Both int fields share one Int adapter, and the map uses a separate
 * String-to-String map adapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InviteChatJsonAdapter(  moshi: Moshi) : JsonAdapter<InviteChat>() {
  private val options: JsonReader.Options = 
      JsonReader.Options.of("chat_log",
      "chat_type",
      "pushUrlDict")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "chat_log")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "pushUrlDict")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InviteChat").append(')') }

  override fun fromJson(reader: JsonReader): InviteChat {
    var chat_log: Int? = null
    var chat_type: Int? = null
    var pushUrlDict: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 chat_log, 1 chat_type, 2 pushUrlDict) or
      // -1, so these branches must follow the order of options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once rather than leaving the field unset.
        0 -> chat_log = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat_log",
            "chat_log", reader)
        1 -> chat_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat_type",
            "chat_type", reader)
        2 -> pushUrlDict = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pushUrlDict", "pushUrlDict", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here; a repeated key keeps its last
    // value.
    return InviteChat(
        chat_log = chat_log ?: throw Util.missingProperty("chat_log", "chat_log", reader),
        chat_type = chat_type ?: throw Util.missingProperty("chat_type", "chat_type", reader),
        pushUrlDict = pushUrlDict ?: throw Util.missingProperty("pushUrlDict", "pushUrlDict",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InviteChat?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_log")
    intAdapter.toJson(writer, value.chat_log)
    writer.name("chat_type")
    intAdapter.toJson(writer, value.chat_type)
    writer.name("pushUrlDict")
    mapOfStringStringAdapter.toJson(writer, value.pushUrlDict)
    writer.endObject()
  }
}
