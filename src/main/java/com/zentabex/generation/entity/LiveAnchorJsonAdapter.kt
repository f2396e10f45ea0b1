/*
 * Converts between a JSON object of nine string fields and LiveAnchor, using one shared String
 * adapter for every field. fromJson matches keys through the options table and stores each value
 * in a nullable local, skipping unknown keys. It builds LiveAnchor only after the object closes,
 * so the key order in the input does not matter. toJson writes the nine keys back in the fixed
 * order of the data class.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveAnchorJsonAdapter(moshi: Moshi) : JsonAdapter<LiveAnchor>() {
    /**
     * The position of each name equals its branch number in fromJson's when, so this list and the
     * branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("anchor_ranking", "user_nickname", "user_avatar",
        "is_follow", "user_dot", "user_id", "anchor_level", "user_level", "chat_room_id")

    /**
     * All nine fields are non-null Strings, so this one adapter is reused for each even though
     * only anchor_ranking is named here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "anchor_ranking")

    /**
     * 32 is 21 for GeneratedJsonAdapter( plus 10 for LiveAnchor plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LiveAnchor").append(')')
    }

    public override fun fromJson(reader: JsonReader): LiveAnchor {
        var anchorRanking: String? = null
        var userNickname: String? = null
        var userAvatar: String? = null
        var isFollow: String? = null
        var userDot: String? = null
        var userId: String? = null
        var anchorLevel: String? = null
        var userLevel: String? = null
        var chatRoomId: String? = null

        // run makes the reader the receiver, so beginObject, selectName and skipValue below are
        // reader calls, while the locals stay visible to the constructor call after the block.
        reader.run {
            beginObject()
            while (hasNext()) {
                // selectName returns the matched index 0 to 8, or -1 for a key not in options; for
                // example "anchor_level" gives 6.
                when (selectName(options)) {
                    0 -> {
                        // An explicit JSON null, such as "anchor_ranking": null, throws here
                        // immediately rather than waiting for the missing-key check below.
                        anchorRanking = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                        "anchor_ranking", "anchor_ranking", reader)
                    }
                    1 -> {
                        userNickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "user_nickname", "user_nickname", reader)
                    }
                    2 -> {
                        userAvatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "user_avatar", "user_avatar", reader)
                    }
                    3 -> {
                        // is_follow is kept as the raw string; LiveAnchor.isFollow later compares
                        // it with "Y".
                        isFollow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "is_follow", "is_follow", reader)
                    }
                    4 -> {
                        userDot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "user_dot", "user_dot", reader)
                    }
                    5 -> {
                        userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "user_id", "user_id", reader)
                    }
                    6 -> {
                        anchorLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "anchor_level", "anchor_level", reader)
                    }
                    7 -> {
                        userLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "user_level", "user_level", reader)
                    }
                    8 -> {
                        chatRoomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "chat_room_id", "chat_room_id", reader)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the loop resumes at the next key.
                        skipValue()
                    }
                }
            }
            // Missing fields are only reported after this, so every key in the object is read
            // before any check fails.
            endObject()
        }
        // A key never seen leaves its local null and throws missingProperty here, while a
        // duplicated key keeps the last value read.
        return LiveAnchor(
            anchor_ranking = anchorRanking ?: throw
            Util.missingProperty("anchor_ranking", "anchor_ranking", reader),
            user_nickname = userNickname ?: throw
            Util.missingProperty("user_nickname", "user_nickname", reader),
            user_avatar = userAvatar ?: throw
            Util.missingProperty("user_avatar", "user_avatar", reader),
            is_follow = isFollow ?: throw
            Util.missingProperty("is_follow", "is_follow", reader),
            user_dot = userDot ?: throw
            Util.missingProperty("user_dot", "user_dot", reader),
            user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader),
            anchor_level = anchorLevel ?: throw
            Util.missingProperty("anchor_level", "anchor_level", reader),
            user_level = userLevel ?: throw
            Util.missingProperty("user_level", "user_level", reader),
            chat_room_id = chatRoomId ?: throw
            Util.missingProperty("chat_room_id", "chat_room_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: LiveAnchor?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order whatever order they were read in, and all
        // nine are written because none can be null.
        writer.run {
            beginObject()
            name("anchor_ranking")
            stringAdapter.toJson(this, value.anchor_ranking)
            name("user_nickname")
            stringAdapter.toJson(this, value.user_nickname)
            name("user_avatar")
            stringAdapter.toJson(this, value.user_avatar)
            name("is_follow")
            stringAdapter.toJson(this, value.is_follow)
            name("user_dot")
            stringAdapter.toJson(this, value.user_dot)
            name("user_id")
            stringAdapter.toJson(this, value.user_id)
            name("anchor_level")
            stringAdapter.toJson(this, value.anchor_level)
            name("user_level")
            stringAdapter.toJson(this, value.user_level)
            name("chat_room_id")
            stringAdapter.toJson(this, value.chat_room_id)
            endObject()
        }
    }
}
