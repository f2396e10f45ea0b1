/*
 * Maps SystemMessageEx to and from a JSON object whose single key "system_dialog" holds an array.
 * Every element is handled by the SystemMessage adapter that Moshi resolves for
 * List<SystemMessage>. Other keys are skipped on read, and the list is required and may not be
 * null.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SystemMessageExJsonAdapter(moshi: Moshi) : JsonAdapter<SystemMessageEx>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system_dialog")
    /**
     * The parameterized type makes Moshi return a list adapter, which in turn applies the
     * SystemMessage adapter to each array element.
     */
    private val listOfSystemMessageAdapter: JsonAdapter<List<SystemMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SystemMessage::class.java),
            emptySet(), "system_dialog")

    /**
     * 37 equals 21 prefix characters, 15 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SystemMessageEx").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemMessageEx {
        var system_dialog: List<SystemMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only null or absence fails.
                0 -> system_dialog = listOfSystemMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system_dialog",
                    "system_dialog", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SystemMessageEx(
            system_dialog = system_dialog ?: throw Util.missingProperty("system_dialog",
                "system_dialog", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SystemMessageEx?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system_dialog")
        listOfSystemMessageAdapter.toJson(writer, value.system_dialog)
        writer.endObject()
    }
}
