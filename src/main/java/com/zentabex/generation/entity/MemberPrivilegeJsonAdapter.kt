/*
 * Reads and writes MemberPrivilege as a JSON object with two required string fields, logo and
 * name, sharing one String adapter from Moshi. fromJson takes the keys in any order and builds the
 * object after the JSON object closes, while toJson always writes logo then name.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MemberPrivilegeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberPrivilege>() {
    private val options = JsonReader.Options.of("logo", "name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "logo")

    override fun fromJson(reader: JsonReader): MemberPrivilege {
        var logo: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is logo and 1 is name. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo",
                    "logo", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Keys not in options give -1 and are skipped together with their value, which
                    // keeps the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, apart from the explicit-null failure above.
        return MemberPrivilege(logo ?: throw Util.missingProperty("logo", "logo", reader),
            name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: MemberPrivilege?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MemberPrivilege").append(')')
    }
}
