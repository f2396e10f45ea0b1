/*
 * Converts SystemMessage to and from a JSON object with four string keys: content, unread, time
 * and type. All four go through one String adapter, so unread and time are kept as text rather
 * than parsed as flags or timestamps. fromJson tolerates any key order and extra keys, but each of
 * the four must be present and non-null. toJson writes them in the listed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SystemMessage>() {
    /**
     * Index order here drives the when in fromJson: 0 is content, 1 is unread, 2 is time and 3 is
     * type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "unread", "time", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * 35 is 21 prefix characters plus 13 for the type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SystemMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemMessage {
        var content: String? = null
        var unread: String? = null
        var time: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                1 -> unread = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread",
                    "unread", reader)
                2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                    "time", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After the name is skipped, the value, including any nested object or array,
                    // is skipped too, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws before construction, so no SystemMessage is built with a field
        // left null.
        return SystemMessage(
            content ?: throw Util.missingProperty("content", "content", reader),
            unread ?: throw Util.missingProperty("unread", "unread", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SystemMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("unread")
        stringAdapter.toJson(writer, value.unread)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
