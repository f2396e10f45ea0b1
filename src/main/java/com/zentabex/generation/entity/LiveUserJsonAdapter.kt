/*
 * Converts LiveUser to and from a JSON object whose seven keys each hold a string. fromJson
 * accepts the keys in any order, gathers their values in local variables, and builds the LiveUser
 * only after the object has closed. toJson writes all seven keys in a fixed order. Both directions
 * share one String adapter obtained from the Moshi instance passed to the constructor.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveUser>() {
    /**
     * The position of each name in this list is the branch number used in fromJson's when;
     * reordering the list without renumbering those branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("free_time",
            "is_anchor_admin", "is_pay", "user_coin", "user_id", "user_nickname",
            "user_is_member")

    /**
     * One String adapter serves all seven fields; "free_time" is only the property name given to
     * Moshi for the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "free_time")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LiveUser").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveUser {
        var free_time: String? = null
        var is_anchor_admin: String? = null
        var is_pay: String? = null
        var user_coin: String? = null
        var user_id: String? = null
        var user_nickname: String? = null
        var user_is_member: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name, or -1 for a key not in options; if
            // a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null on a key that is present fails here straight away, rather than later
                // when LiveUser is built.
                0 -> free_time = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("free_time", "free_time", reader)
                1 -> is_anchor_admin = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_anchor_admin", "is_anchor_admin", reader)
                2 -> is_pay = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_pay", "is_pay", reader)
                3 -> user_coin = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_coin", "user_coin", reader)
                4 -> user_id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_id", "user_id", reader)
                5 -> user_nickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_nickname", "user_nickname", reader)
                6 -> user_is_member = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_is_member", "user_is_member", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, nested objects and arrays
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction throws a
        // missing-property error naming that key; for example, {"user_id":"7"} fails on free_time,
        // the first argument checked.
        return LiveUser(
            free_time = free_time ?: throw Util.missingProperty("free_time", "free_time",
                    reader),
            is_anchor_admin = is_anchor_admin ?: throw
                    Util.missingProperty("is_anchor_admin", "is_anchor_admin", reader),
            is_pay = is_pay ?: throw Util.missingProperty("is_pay", "is_pay", reader),
            user_coin = user_coin ?: throw Util.missingProperty("user_coin", "user_coin",
                    reader),
            user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
            user_nickname = user_nickname ?: throw
                    Util.missingProperty("user_nickname", "user_nickname", reader),
            user_is_member = user_is_member ?: throw
                    Util.missingProperty("user_is_member", "user_is_member", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveUser?) {
        // A null LiveUser is rejected here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_time")
        stringAdapter.toJson(writer, value.free_time)
        writer.name("is_anchor_admin")
        stringAdapter.toJson(writer, value.is_anchor_admin)
        writer.name("is_pay")
        stringAdapter.toJson(writer, value.is_pay)
        writer.name("user_coin")
        stringAdapter.toJson(writer, value.user_coin)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value.user_nickname)
        writer.name("user_is_member")
        stringAdapter.toJson(writer, value.user_is_member)
        writer.endObject()
    }
}
