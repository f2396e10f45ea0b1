/*
 * Reads and writes SystemMessageDetail as a flat JSON object of five string fields, all routed
 * through one shared String adapter. fromJson collects each field into a nullable local as its key
 * appears and skips unknown keys. Only after the object closes does it check that all five were
 * seen. toJson writes them back in a fixed key order, using the snake_case names on both sides.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemMessageDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SystemMessageDetail>() {
    /**
     * Positions 0 to 4 here are the selectName results matched in fromJson, so this order and the
     * when branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "withdraw_log_id", "status", "user_id", "url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SystemMessageDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): SystemMessageDetail {
        var content: String? = null
        var withdrawLogId: String? = null
        var status: String? = null
        var userId: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key fails at once rather than waiting for
                // the missing-property check.
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                1 -> withdrawLogId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdraw_log_id",
                    "withdraw_log_id", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
                    "user_id", reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor's parameter order;
        // a swapped status and userId, for example, would compile and silently exchange values.
        return SystemMessageDetail(
            content ?: throw Util.missingProperty("content", "content", reader),
            withdrawLogId ?: throw Util.missingProperty("withdraw_log_id",
                "withdraw_log_id", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            userId ?: throw Util.missingProperty("user_id", "user_id", reader),
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SystemMessageDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed here and need not match the input's order, since fromJson
        // accepts keys in any order.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("withdraw_log_id")
        stringAdapter.toJson(writer, value.withdraw_log_id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
