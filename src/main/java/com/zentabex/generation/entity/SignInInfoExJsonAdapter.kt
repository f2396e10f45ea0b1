/*
 * Moshi adapter that reads and writes a SignInInfoEx, passing the nested user_signin value to the
 * adapter Moshi supplies for SignInInfo. fromJson walks every name of one JSON object, keeps the
 * last user_signin it sees and skips all other names. toJson writes exactly that one field.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInInfoExJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInInfoEx>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_signin")

  private val signInInfoAdapter: JsonAdapter<SignInInfo> =
      moshi.adapter(SignInInfo::class.java, emptySet(), "user_signin")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignInInfoEx").append(')') }

  override fun fromJson(reader: JsonReader): SignInInfoEx {
    var user_signin: SignInInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for user_signin and -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> user_signin = signInInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_signin", "user_signin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for user_signin throws as soon as it is read, while an absent key throws only
    // after the whole object is consumed.
    return SignInInfoEx(
        user_signin = user_signin ?: throw Util.missingProperty("user_signin", "user_signin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignInInfoEx?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_signin")
    signInInfoAdapter.toJson(writer, value.user_signin)
    writer.endObject()
  }
}
