/*
 * Reads and writes a JSON object with one required "config" field, whose value is handled by the
 * UploadConfig adapter that Moshi supplies. fromJson walks the object's names and skips any it
 * does not know. It fails if config is null or absent. toJson writes back the same single field.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadConfigExJsonAdapter(moshi: Moshi) : JsonAdapter<UploadConfigEx>() {
  private val options: JsonReader.Options = JsonReader.Options.of("config")

  private val uploadConfigAdapter: JsonAdapter<UploadConfig> =
      moshi.adapter(UploadConfig::class.java, emptySet(), "config")

  override fun fromJson(reader: JsonReader): UploadConfigEx {
    var config: UploadConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a missing key is caught only after the loop ends.
        0 -> config = uploadConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("config", "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadConfigEx(
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadConfigEx?) {
    // Null values are refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config")
    uploadConfigAdapter.toJson(writer, value.config)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UploadConfigEx").append(')') }
}
