/*
 * Converts MemberData to and from a JSON object whose seven keys match the property names.
 * fromJson reads keys in any order into nullable locals by matching each name against the options
 * table by index. It builds MemberData only after the object closes. toJson writes all seven keys
 * in a fixed order through one shared String adapter. A JSON null value or an absent key raises an
 * error instead of producing a default.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberData>() {
    /**
     * Positions here must match the when branches in fromJson, with 0 for user_avatar and 6 for
     * user_nickname, so reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_avatar", "user_id", "user_coin",
        "user_is_member", "user_level", "user_member_expire_time", "user_nickname")

    /**
     * One adapter serves all seven properties because each is a non-null String; only the first
     * field's name is passed with it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "user_avatar")


    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MemberData").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, so {"user_id":"1","user_id":"2"} yields user_id
     * "2".
     */
    override fun fromJson(reader: JsonReader): MemberData {
        var user_avatar: String? = null
        var user_id: String? = null
        var user_coin: String? = null
        var user_is_member: String? = null
        var user_level: String? = null
        var user_member_expire_time: String? = null
        var user_nickname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key that is present fails here at once, before any later
                    // keys are read.
                    user_avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_avatar", "user_avatar", reader)
                }
                1 -> {
                    user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
                        "user_id", reader)
                }
                2 -> {
                    user_coin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_coin", "user_coin", reader)
                }
                3 -> {
                    user_is_member = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_is_member", "user_is_member", reader)
                }
                4 -> {
                    user_level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_level", "user_level", reader)
                }
                5 -> {
                    user_member_expire_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user_member_expire_time",
                        "user_member_expire_time", reader)
                }
                6 -> {
                    user_nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_nickname", "user_nickname", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just after this object for any
        // enclosing parse.
        reader.endObject()
        // A key that never appeared leaves its local null, and the first such one in parameter
        // order throws, so an empty object {} fails on user_avatar.
        return MemberData(
            user_avatar = user_avatar ?: throw Util.missingProperty("user_avatar", "user_avatar",
                reader),
            user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
            user_coin = user_coin ?: throw Util.missingProperty("user_coin", "user_coin", reader),
            user_is_member = user_is_member ?: throw Util.missingProperty("user_is_member",
                "user_is_member", reader),
            user_level = user_level ?: throw Util.missingProperty("user_level", "user_level",
                reader),
            user_member_expire_time = user_member_expire_time
                    ?: throw Util.missingProperty("user_member_expire_time",
                    "user_member_expire_time", reader),
            user_nickname = user_nickname ?: throw Util.missingProperty("user_nickname",
                "user_nickname", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable output needs the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MemberData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, although fromJson accepts any order.
        writer.beginObject()
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value_.user_avatar)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.user_id)
        writer.name("user_coin")
        stringAdapter.toJson(writer, value_.user_coin)
        writer.name("user_is_member")
        stringAdapter.toJson(writer, value_.user_is_member)
        writer.name("user_level")
        stringAdapter.toJson(writer, value_.user_level)
        writer.name("user_member_expire_time")
        stringAdapter.toJson(writer, value_.user_member_expire_time)
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value_.user_nickname)
        writer.endObject()
    }
}
