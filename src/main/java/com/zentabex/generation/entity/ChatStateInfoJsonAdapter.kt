/*
 * Reads and writes ChatStateInfo as a JSON object with four keys. fromJson keeps each field in a
 * nullable local while it scans the object in any key order. It builds the result only after
 * endObject. Each value goes through the Moshi adapter for its type, and coin_name and
 * private_price share one String adapter.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class ChatStateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatStateInfo>() {
  /**
   * The order here fixes the indices 0 to 3 used by the when in fromJson, so a reorder must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_status", "coin_name",
      "is_anchor", "private_price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "chat_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "coin_name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "is_anchor")


  public override fun fromJson(reader: JsonReader): ChatStateInfo {
    // Each local stays null until its key is seen, which lets a missing key be told apart from a
    // present one.
    var chat_status: Int? = null
    var coin_name: String? = null
    var is_anchor: Boolean? = null
    var private_price: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the four keys throws at once, even for private_price, whose
          // empty-string case privatePrice() already covers.
          chat_status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat_status",
              "chat_status", reader)
        }
        1 -> {
          coin_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin_name",
              "coin_name", reader)
        }
        2 -> {
          is_anchor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_anchor",
              "is_anchor", reader)
        }
        3 -> {
          private_price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("private_price",
              "private_price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped, so extra fields from the server are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in parameter order. For example, input
    // {"chat_status":1,"coin_name":"x","is_anchor":true} passes the first three and throws
    // missingProperty for private_price.
    return ChatStateInfo(
          chat_status = chat_status ?: throw Util.missingProperty("chat_status", "chat_status",
              reader),
          coin_name = coin_name ?: throw Util.missingProperty("coin_name", "coin_name", reader),
          is_anchor = is_anchor ?: throw Util.missingProperty("is_anchor", "is_anchor", reader),
          private_price = private_price ?: throw Util.missingProperty("private_price",
              "private_price", reader)
        )
  }


  public override fun toJson(writer: JsonWriter, `value`: ChatStateInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in fixed order, and private_price is written as stored, so an
    // empty string stays empty rather than "0".
    writer.beginObject()
    writer.name("chat_status")
    intAdapter.toJson(writer, value.chat_status)
    writer.name("coin_name")
    stringAdapter.toJson(writer, value.coin_name)
    writer.name("is_anchor")
    booleanAdapter.toJson(writer, value.is_anchor)
    writer.name("private_price")
    stringAdapter.toJson(writer, value.private_price)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChatStateInfo").append(')')
  }
}
