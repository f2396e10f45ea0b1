/*
 * Reads and writes MemberCombo as a JSON object with four string keys, using one shared String
 * adapter for all of them. fromJson matches keys by index against the options table, keeps each
 * value in a nullable local, skips unknown keys, and builds the object only once the object end is
 * read. Any JSON null throws immediately and any absent key throws afterwards, so all four keys
 * must be present and non-null. toJson writes the same keys in a fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberComboJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberCombo>() {
  /**
   * Index order here must match the when branches in fromJson; for example combo_num is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("combo_fee", "combo_id",
      "combo_num", "combo_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "combo_fee")

  /**
   * The capacity of 33 is the exact label length: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MemberCombo").append(')') }

  override fun fromJson(reader: JsonReader): MemberCombo {
    var combo_fee: String? = null
    var combo_id: String? = null
    var combo_num: String? = null
    var combo_type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> combo_fee = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("combo_fee", "combo_fee", reader)
        1 -> combo_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("combo_id", "combo_id", reader)
        2 -> combo_num = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("combo_num", "combo_num", reader)
        3 -> combo_type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("combo_type", "combo_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence is checked only after the object ends, so a duplicate key keeps its last value and
    // an empty object fails on combo_fee first.
    reader.endObject()
    return MemberCombo(
        combo_fee = combo_fee ?: throw Util.missingProperty("combo_fee", "combo_fee", reader),
        combo_id = combo_id ?: throw Util.missingProperty("combo_id", "combo_id", reader),
        combo_num = combo_num ?: throw Util.missingProperty("combo_num", "combo_num", reader),
        combo_type = combo_type ?: throw Util.missingProperty("combo_type", "combo_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberCombo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("combo_fee")
    stringAdapter.toJson(writer, value.combo_fee)
    writer.name("combo_id")
    stringAdapter.toJson(writer, value.combo_id)
    writer.name("combo_num")
    stringAdapter.toJson(writer, value.combo_num)
    writer.name("combo_type")
    stringAdapter.toJson(writer, value.combo_type)
    writer.endObject()
  }
}
