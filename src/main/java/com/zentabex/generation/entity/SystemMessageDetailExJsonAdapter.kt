/*
 * Converts SystemMessageDetailEx to and from a JSON object with the keys "type" and "data". The
 * string goes through a String adapter and the nested object through the SystemMessageDetail
 * adapter, both taken from the same Moshi instance. Reading fills local holders in any key order,
 * then builds the object once the closing brace has been consumed.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemMessageDetailExJsonAdapter(moshi: Moshi) : JsonAdapter<SystemMessageDetailEx>() {
    /**
     * Indexes match the when branches in fromJson: 0 is "type" and 1 is "data", so reordering this
     * list would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val systemMessageDetailAdapter: JsonAdapter<SystemMessageDetail> =
        moshi.adapter(SystemMessageDetail::class.java, emptySet(), "data")

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SystemMessageDetailEx").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemMessageDetailEx {
        var type: String? = null
        var data: SystemMessageDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> data = systemMessageDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here, while a duplicate key keeps its last value.
        return SystemMessageDetailEx(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SystemMessageDetailEx?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        systemMessageDetailAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
