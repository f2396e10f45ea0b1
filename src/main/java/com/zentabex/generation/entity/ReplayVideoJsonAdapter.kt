/*
 * Converts between ReplayVideo and a JSON object with nine fixed keys, using Moshi. fromJson makes
 * one pass over the object. It matches each key by its index in options, stores the decoded value
 * in a nullable local, and skips unknown keys. After endObject it checks that every key was seen
 * before it calls the constructor. toJson writes all nine keys in the same order as options. Three
 * adapters are resolved once from the Moshi instance at construction and serve every field.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReplayVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ReplayVideo>() {
  /**
   * The position of each name is the number its branch uses in fromJson, from 0 for
   * anchor_live_log_id to 8 for time. Reordering this list without renumbering the branches would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anchor_live_log_id",
      "category_name", "start_time", "end_time", "title", "onlines", "image_url",
      "playback_price", "time")

  /**
   * This one String adapter decodes and encodes all seven string fields, not only
   * anchor_live_log_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "anchor_live_log_id")

  /**
   * It is built from the parameterized type List<String>, so each element is read as a String. The
   * list itself may be empty, but a JSON null for it throws in fromJson.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "category_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "time")

  /**
   * The capacity of 33 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 11 for
   * "ReplayVideo", and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReplayVideo").append(')') }

  /**
   * Each local stays null until its key is read. Null therefore means the key was not seen,
   * because a JSON null value throws before it is stored.
   */
  override fun fromJson(reader: JsonReader): ReplayVideo {
    var anchor_live_log_id: String? = null
    var category_name: List<String>? = null
    var start_time: String? = null
    var end_time: String? = null
    var title: String? = null
    var onlines: String? = null
    var image_url: String? = null
    var playback_price: String? = null
    var time: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> anchor_live_log_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("anchor_live_log_id", "anchor_live_log_id", reader)
        1 -> category_name = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category_name", "category_name", reader)
        2 -> start_time = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("start_time", "start_time", reader)
        3 -> end_time = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("end_time", "end_time", reader)
        4 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        5 -> onlines = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("onlines", "onlines", reader)
        6 -> image_url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("image_url", "image_url", reader)
        7 -> playback_price = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("playback_price", "playback_price", reader)
        // time must be a JSON value the Int adapter accepts. The other eight keys go to the String
        // and list adapters.
        8 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its whole value, including any nested object or array, are consumed
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was never read fails here with missingProperty, which names the first absent
    // field in constructor order.
    return ReplayVideo(
        anchor_live_log_id = anchor_live_log_id ?: throw Util.missingProperty("anchor_live_log_id",
            "anchor_live_log_id", reader),
        category_name = category_name ?: throw Util.missingProperty("category_name",
            "category_name", reader),
        start_time = start_time ?: throw Util.missingProperty("start_time", "start_time", reader),
        end_time = end_time ?: throw Util.missingProperty("end_time", "end_time", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        onlines = onlines ?: throw Util.missingProperty("onlines", "onlines", reader),
        image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
        playback_price = playback_price ?: throw Util.missingProperty("playback_price",
            "playback_price", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReplayVideo?) {
    // Null is rejected rather than written as JSON null, so nullable callers must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anchor_live_log_id")
    stringAdapter.toJson(writer, value.anchor_live_log_id)
    writer.name("category_name")
    listOfStringAdapter.toJson(writer, value.category_name)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.start_time)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.end_time)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("onlines")
    stringAdapter.toJson(writer, value.onlines)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.image_url)
    writer.name("playback_price")
    stringAdapter.toJson(writer, value.playback_price)
    writer.name("time")
    intAdapter.toJson(writer, value.time)
    writer.endObject()
  }
}
