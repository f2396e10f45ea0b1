/*
 * Moshi adapter that turns a SignInInfo into a JSON object with string fields is_signin and tips,
 * and back again. One shared String adapter reads and writes both fields. fromJson loops over the
 * object's names, keeps the last value of a repeated name and skips unknown names. It builds the
 * object only after endObject.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_signin", "tips")

  /**
   * Serves both fields, since both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "is_signin")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SignInInfo").append(')') }

  override fun fromJson(reader: JsonReader): SignInInfo {
    var is_signin: String? = null
    var tips: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws at once, not at the end.
        0 -> is_signin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_signin",
            "is_signin", reader)
        1 -> tips = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips", "tips",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: a missing one throws, and if both are absent the error names
    // is_signin first.
    return SignInInfo(
        is_signin = is_signin ?: throw Util.missingProperty("is_signin", "is_signin", reader),
        tips = tips ?: throw Util.missingProperty("tips", "tips", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignInInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_signin")
    stringAdapter.toJson(writer, value.is_signin)
    writer.name("tips")
    stringAdapter.toJson(writer, value.tips)
    writer.endObject()
  }
}
