/*
 * Converts between JSON objects and NearAnchorChat for Moshi. fromJson reads the object's keys in
 * any order and matches each against a fixed name table, getting back an index. It reads the value
 * with one shared String adapter or the Int adapter, and holds it in a nullable local. Once the
 * object closes, it checks that all ten properties arrived before building the instance. toJson
 * writes the same ten names in a fixed order, reusing the same two adapters.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val nearAnchorChat = NearAnchorChat(...)
 * val json = Moshi.Builder().build().adapter<NearAnchorChat>().toJson(nearAnchorChat)
 * ```
 *
 * See [NearAnchorChat]
 */
class NearAnchorChatJsonAdapter(moshi: Moshi) : JsonAdapter<NearAnchorChat>() {
    /**
     * selectName returns the position of a name in this list, and the numbered branches in
     * fromJson depend on that position. For example, "user_avatar" sits at index 2 and is handled
     * by branch 2. Reordering this list without also reordering the branches would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
                "user_id",
            "anchor_chat_status",
            "user_avatar",
            "anchor_level",
            "user_nickname",
            "user_intro",
            "user_sex",
            "user_birth",
            "user_login_time",
            "anchor_nearby_distance"
    )

    /**
     * This single adapter is shared by all nine String properties, in both reading and writing. It
     * is requested from the Moshi instance with no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "user_id")

    /**
     * Used only for anchor_chat_status, the one Int property. Moshi's Int adapter decides which
     * JSON values it accepts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "anchor_chat_status")

    override fun toString(): String {
        // The capacity of 36 matches the exact length of the result. "GeneratedJsonAdapter(" is 21
        // characters, "NearAnchorChat" is 14 and ")" is 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("NearAnchorChat").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NearAnchorChat {
        // In these locals, null means "not seen yet". Explicit JSON nulls are rejected as they are
        // read, so a null that survives the loop can only mean the key was absent.
        var user_id: String? = null
        var anchor_chat_status: Int? = null
        var user_avatar: String? = null
        var anchor_level: String? = null
        var user_nickname: String? = null
        var user_intro: String? = null
        var user_sex: String? = null
        var user_birth: String? = null
        var user_login_time: String? = null
        var anchor_nearby_distance: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index from 0 to 9 picks the property to fill. -1 means the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is skipped along with its name, which keeps the
                    // reader aligned on the next key. Extra keys are therefore ignored rather than
                    // treated as errors.
                    reader.skipValue()
                }

                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    user_id = stringAdapter.fromJson(reader)
                    // An explicit null fails here right away, naming the property. For example,
                    // {"user_id": null} is rejected at this point, while an object with no user_id
                    // key at all fails later through missingProperty.
                    if (user_id == null) {
                        throw Util.unexpectedNull(
                "user_id",
                "user_id",
                reader
            )
                    }
                }

                1 -> {
                    // The same null check applies to the Int property. A JSON null for
                    // anchor_chat_status fails here, not at construction.
                    anchor_chat_status = intAdapter.fromJson(reader)
                    if (anchor_chat_status == null) {
                        throw Util.unexpectedNull(
                "anchor_chat_status",
                "anchor_chat_status",
                reader
            )
                    }
                }

                2 -> {
                    user_avatar = stringAdapter.fromJson(reader)
                    if (user_avatar == null) {
                        throw Util.unexpectedNull(
                "user_avatar",
                "user_avatar",
                reader
            )
                    }
                }

                3 -> {
                    anchor_level = stringAdapter.fromJson(reader)
                    if (anchor_level == null) {
                        throw Util.unexpectedNull(
                "anchor_level",
                "anchor_level",
                reader
            )
                    }
                }

                4 -> {
                    user_nickname = stringAdapter.fromJson(reader)
                    if (user_nickname == null) {
                        throw Util.unexpectedNull(
                "user_nickname",
                "user_nickname",
                reader
            )
                    }
                }

                5 -> {
                    user_intro = stringAdapter.fromJson(reader)
                    if (user_intro == null) {
                        throw Util.unexpectedNull(
                "user_intro",
                "user_intro",
                reader
            )
                    }
                }

                6 -> {
                    user_sex = stringAdapter.fromJson(reader)
                    if (user_sex == null) {
                        throw Util.unexpectedNull(
                "user_sex",
                "user_sex",
                reader
            )
                    }
                }

                7 -> {
                    user_birth = stringAdapter.fromJson(reader)
                    if (user_birth == null) {
                        throw Util.unexpectedNull(
                "user_birth",
                "user_birth",
                reader
            )
                    }
                }

                8 -> {
                    user_login_time = stringAdapter.fromJson(reader)
                    if (user_login_time == null) {
                        throw Util.unexpectedNull(
                "user_login_time",
                "user_login_time",
                reader
            )
                    }
                }

                9 -> {
                    // This is the last name in the table. Its null check mirrors all the others.
                    anchor_nearby_distance = stringAdapter.fromJson(reader)
                    if (anchor_nearby_distance == null) {
                        throw Util.unexpectedNull(
                "anchor_nearby_distance",
                "anchor_nearby_distance",
                reader
            )
                    }
                }
            }
        }
        // The object is closed before any presence checks run. A malformed object therefore fails
        // in the reader before it can fail here.
        reader.endObject()
        // The checks run in declaration order, so only the first absent property is reported. An
        // object lacking both user_sex and user_birth fails naming user_sex.
        if (user_id == null) {
            throw Util.missingProperty("user_id", "user_id", reader)
        }
        if (anchor_chat_status == null) {
            throw Util.missingProperty("anchor_chat_status", "anchor_chat_status", reader)
        }
        if (user_avatar == null) {
            throw Util.missingProperty("user_avatar", "user_avatar", reader)
        }
        if (anchor_level == null) {
            throw Util.missingProperty("anchor_level", "anchor_level", reader)
        }
        if (user_nickname == null) {
            throw Util.missingProperty("user_nickname", "user_nickname", reader)
        }
        if (user_intro == null) {
            throw Util.missingProperty("user_intro", "user_intro", reader)
        }
        if (user_sex == null) {
            throw Util.missingProperty("user_sex", "user_sex", reader)
        }
        if (user_birth == null) {
            throw Util.missingProperty("user_birth", "user_birth", reader)
        }
        if (user_login_time == null) {
            throw Util.missingProperty("user_login_time", "user_login_time", reader)
        }
        if (anchor_nearby_distance == null) {
            throw Util.missingProperty("anchor_nearby_distance", "anchor_nearby_distance", reader)
        }
        // By this point every local has passed a null check, so all of them smart-cast to non-null
        // types for the constructor.
        return NearAnchorChat(
            user_id = user_id,
            anchor_chat_status = anchor_chat_status,
            user_avatar = user_avatar,
            anchor_level = anchor_level,
            user_nickname = user_nickname,
            user_intro = user_intro,
            user_sex = user_sex,
            user_birth = user_birth,
            user_login_time = user_login_time,
            anchor_nearby_distance = anchor_nearby_distance
        )
    }

    override fun toJson(writer: JsonWriter, value: NearAnchorChat?) {
        // A null instance is refused rather than written as JSON null. Callers that need to write
        // null must use this adapter's nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten names are always written, in table order, whatever order they had in the JSON
        // that was read. Output is therefore stable and can be read back by fromJson.
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("anchor_chat_status")
        intAdapter.toJson(writer, value.anchor_chat_status)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.user_avatar)
        writer.name("anchor_level")
        stringAdapter.toJson(writer, value.anchor_level)
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value.user_nickname)
        writer.name("user_intro")
        stringAdapter.toJson(writer, value.user_intro)
        writer.name("user_sex")
        stringAdapter.toJson(writer, value.user_sex)
        writer.name("user_birth")
        stringAdapter.toJson(writer, value.user_birth)
        writer.name("user_login_time")
        stringAdapter.toJson(writer, value.user_login_time)
        writer.name("anchor_nearby_distance")
        stringAdapter.toJson(writer, value.anchor_nearby_distance)
        // This closes the object opened above. The writer must see beginObject and endObject in
        // pairs for the output to be valid JSON.
        writer.endObject()
    }
}
