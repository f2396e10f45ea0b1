/*
 * Converts between JSON objects and UploadConfig, whose five string fields are all required.
 * fromJson matches each name against the options list, keeps each value in a local nullable
 * variable, skips unknown names and builds the object only after endObject. A null value or a
 * missing key throws. toJson always writes all five fields in the same fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UploadConfig>() {
  /**
   * selectName returns an index into this list, so the list's order fixes the when branches: 0 is
   * appId and 4 is image_cdn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "bucket", "region", "sign", "image_cdn")

  /**
   * One String adapter reads and writes all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override fun fromJson(reader: JsonReader): UploadConfig {
    var appId: String? = null
    var bucket: String? = null
    var region: String? = null
    var sign: String? = null
    var image_cdn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one read wins. Unknown keys
      // return -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId",
            reader)
        1 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
            reader)
        2 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
            reader)
        3 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
            reader)
        4 -> image_cdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_cdn",
            "image_cdn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked on its own, so the error names the first missing key in declaration
    // order, for example appId before bucket.
    return UploadConfig(
        appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
        bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader),
        sign = sign ?: throw Util.missingProperty("sign", "sign", reader),
        image_cdn = image_cdn ?: throw Util.missingProperty("image_cdn", "image_cdn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("bucket")
    stringAdapter.toJson(writer, value.bucket)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.name("sign")
    stringAdapter.toJson(writer, value.sign)
    writer.name("image_cdn")
    stringAdapter.toJson(writer, value.image_cdn)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UploadConfig").append(')') }
}
