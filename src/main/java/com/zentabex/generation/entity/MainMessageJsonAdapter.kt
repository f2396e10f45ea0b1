/*
 * Converts MainMessage objects to and from JSON objects with Moshi, mapping eight snake_case keys
 * to its properties. Reading matches each key against a fixed options table and decodes the value
 * with one adapter shared per value type. Each value goes into a nullable local, and the object is
 * built only after the whole JSON object is consumed. Writing emits the same eight keys in a fixed
 * order, and every property must be present and non-null.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MainMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainMessage>() {
  /**
   * Key order here defines the indexes selectName returns, so the branches in fromJson must keep
   * the same order; for example "content" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "user_nickname", "user_avatar", "chat_room_id", "content", "unread", "time", "type")

  /**
   * Shared by both Int properties, user_id and unread.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "user_id")

  /**
   * Shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "user_nickname")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "time")

  /**
   * The capacity of 33 is the exact length of the label: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MainMessage").append(')') }

  override fun fromJson(reader: JsonReader): MainMessage {
    // A null local means the key has not been seen yet; a repeated key simply overwrites the
    // earlier value.
    var user_id: Int? = null
    var user_nickname: String? = null
    var user_avatar: String? = null
    var chat_room_id: String? = null
    var content: String? = null
    var unread: Int? = null
    var time: Long? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, before the rest of the object is read.
        0 -> user_id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user_id", "user_id", reader)
        1 -> user_nickname = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user_nickname", "user_nickname", reader)
        2 -> user_avatar = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user_avatar", "user_avatar", reader)
        3 -> chat_room_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chat_room_id", "chat_room_id", reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        5 -> unread = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unread", "unread", reader)
        6 -> time = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("time", "time", reader)
        7 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and the value of an unknown member lets the loop resume at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected here, after endObject, so a payload lacking for example "time"
    // fails even when every other key is valid.
    return MainMessage(
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        user_nickname = user_nickname ?: throw Util.missingProperty("user_nickname",
            "user_nickname", reader),
        user_avatar = user_avatar ?: throw Util.missingProperty("user_avatar", "user_avatar",
            reader),
        chat_room_id = chat_room_id ?: throw Util.missingProperty("chat_room_id",
            "chat_room_id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        unread = unread ?: throw Util.missingProperty("unread", "unread", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MainMessage?) {
    // Writing a null requires the nullSafe wrapper, which handles null before this method is
    // reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value.user_id)
    writer.name("user_nickname")
    stringAdapter.toJson(writer, value.user_nickname)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.user_avatar)
    writer.name("chat_room_id")
    stringAdapter.toJson(writer, value.chat_room_id)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("unread")
    intAdapter.toJson(writer, value.unread)
    writer.name("time")
    longAdapter.toJson(writer, value.time)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
