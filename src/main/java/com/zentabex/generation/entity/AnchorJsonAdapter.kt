/*
 * Maps an Anchor to and from a flat JSON object with eleven keys: three integers and eight
 * strings. Reading fills one nullable local per key as names arrive in any order, then builds the
 * Anchor only after the object closes, so every key must appear with a non-null value. Writing
 * emits all eleven keys in a fixed order, each through the adapter for its type.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnchorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Anchor>() {
  /**
   * Key order fixes the index that selectName returns: "user_id" is 0 and "price" is 10, and the
   * when branches in fromJson rely on these numbers, so inserting or reordering a key means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "anchor_chat_status",
      "anchor_level", "anchor_chat_price", "user_nickname", "user_avatar", "user_fans_total",
      "user_intro", "user_img_cover", "user_sex", "price")

  /**
   * One Int adapter serves all three integer fields even though it was requested with the name
   * "user_id"; likewise the String adapter below serves all eight string fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "anchor_chat_price")

  /**
   * The capacity 28 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 6 for "Anchor" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Anchor").append(')') }

  override fun fromJson(reader: JsonReader): Anchor {
    var user_id: Int? = null
    var anchor_chat_status: Int? = null
    var anchor_level: Int? = null
    var anchor_chat_price: String? = null
    var user_nickname: String? = null
    var user_avatar: String? = null
    var user_fans_total: String? = null
    var user_intro: String? = null
    var user_img_cover: String? = null
    var user_sex: String? = null
    var price: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, since each branch simply reassigns its local; a
      // JSON null throws at once with the key named, rather than being treated as absent.
      when (reader.selectName(options)) {
        0 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        1 -> anchor_chat_status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchor_chat_status", "anchor_chat_status", reader)
        2 -> anchor_level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anchor_level",
            "anchor_level", reader)
        3 -> anchor_chat_price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchor_chat_price", "anchor_chat_price", reader)
        4 -> user_nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "user_nickname", "user_nickname", reader)
        5 -> user_avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_avatar",
            "user_avatar", reader)
        6 -> user_fans_total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "user_fans_total", "user_fans_total", reader)
        7 -> user_intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_intro",
            "user_intro", reader)
        8 -> user_img_cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "user_img_cover", "user_img_cover", reader)
        9 -> user_sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_sex",
            "user_sex", reader)
        10 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName discards the unmatched key, and skipValue then
          // discards its whole value, including any nested object or array, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only here, after endObject, so an object lacking "price" is read to
    // its end before failing, and when several keys are absent the first one in constructor
    // argument order is reported.
    return Anchor(
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        anchor_chat_status = anchor_chat_status ?: throw Util.missingProperty(
            "anchor_chat_status", "anchor_chat_status", reader),
        anchor_level = anchor_level ?: throw Util.missingProperty("anchor_level", "anchor_level",
            reader),
        anchor_chat_price = anchor_chat_price ?: throw Util.missingProperty(
            "anchor_chat_price", "anchor_chat_price", reader),
        user_nickname = user_nickname ?: throw Util.missingProperty("user_nickname", "user_nickname",
            reader),
        user_avatar = user_avatar ?: throw Util.missingProperty("user_avatar", "user_avatar",
            reader),
        user_fans_total = user_fans_total ?: throw Util.missingProperty("user_fans_total",
            "user_fans_total", reader),
        user_intro = user_intro ?: throw Util.missingProperty("user_intro", "user_intro", reader),
        user_img_cover = user_img_cover ?: throw Util.missingProperty("user_img_cover",
            "user_img_cover", reader),
        user_sex = user_sex ?: throw Util.missingProperty("user_sex", "user_sex", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Anchor?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value.user_id)
    writer.name("anchor_chat_status")
    intAdapter.toJson(writer, value.anchor_chat_status)
    writer.name("anchor_level")
    intAdapter.toJson(writer, value.anchor_level)
    writer.name("anchor_chat_price")
    stringAdapter.toJson(writer, value.anchor_chat_price)
    writer.name("user_nickname")
    stringAdapter.toJson(writer, value.user_nickname)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.user_avatar)
    writer.name("user_fans_total")
    stringAdapter.toJson(writer, value.user_fans_total)
    writer.name("user_intro")
    stringAdapter.toJson(writer, value.user_intro)
    writer.name("user_img_cover")
    stringAdapter.toJson(writer, value.user_img_cover)
    writer.name("user_sex")
    stringAdapter.toJson(writer, value.user_sex)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
