/*
 * Reads and writes AcceptedCallInfo as a JSON object with push_url and data keys, handing the
 * string and the nested ExtendInfo to adapters obtained from Moshi once, at construction. fromJson
 * accepts the keys in any order and throws when either is null or missing; toJson writes both keys
 * in a fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptedCallInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptedCallInfo>() {
  /**
   * selectName maps push_url to 0, data to 1 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("push_url", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "push_url")

  private val extendInfoAdapter: JsonAdapter<AcceptedCallInfo.ExtendInfo> =
      moshi.adapter(AcceptedCallInfo.ExtendInfo::class.java, emptySet(), "data")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AcceptedCallInfo").append(')') }

  override fun fromJson(reader: JsonReader): AcceptedCallInfo {
    var push_url: String? = null
    var data: AcceptedCallInfo.ExtendInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught after the loop.
        0 -> push_url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("push_url", "push_url", reader)
        1 -> data = extendInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A local still null here means its key never appeared, so the constructor call throws
    // missingProperty.
    reader.endObject()
    return AcceptedCallInfo(
        push_url = push_url ?: throw Util.missingProperty("push_url", "push_url", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AcceptedCallInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push_url")
    stringAdapter.toJson(writer, value.push_url)
    writer.name("data")
    extendInfoAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
