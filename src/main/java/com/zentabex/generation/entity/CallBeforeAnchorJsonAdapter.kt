/*
 * Converts between JSON objects and CallBeforeAnchor instances for Moshi. Reading walks the object
 * once and matches each key by index against the options table. It routes each value to one of
 * five delegate adapters taken from the supplied Moshi at construction and holds results in
 * nullable locals, which are checked and passed to the constructor once the object closes. Writing
 * emits all twelve keys in declaration order through the same delegates.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CallBeforeAnchorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallBeforeAnchor>() {

    /**
     * The position in this table is what selectName returns, so "user_id" maps to 2 and
     * "originMap" to 11; reordering these names requires renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_nickname",
        "user_avatar", "user_id", "is_follow", "user_intro", "user_constellation", "coin_name",
        "price", "user_video", "user_video_cover", "channelId", "originMap")

    /**
     * One string adapter serves all eight string properties; the trailing name only labels a
     * failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "user_nickname")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "user_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "is_follow")

    /**
     * Shared by user_video and user_video_cover; a null it returns is kept rather than rejected.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "user_video")

    /**
     * Both keys and values are read as strings; a JSON null for the whole map is rejected in
     * fromJson.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java),emptySet(), "originMap")

    /**
     * Capacity 38 is exactly the result's length: 21 for the prefix, 16 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CallBeforeAnchor").append(')')
    }

    /**
     * Throws JsonDataException when a required key holds null or is absent; {"user_id":null} fails
     * inside the loop, while a missing price fails only after it.
     */
    override fun fromJson(reader: JsonReader): CallBeforeAnchor {
        // Locals start as null so that, after the loop, null means the key never appeared; a key
        // seen twice keeps its last value.
        var user_nickname: String? = null
        var user_avatar: String? = null
        var user_id: Int? = null
        var is_follow: Boolean? = null
        var user_intro: String? = null
        var user_constellation: String? = null
        var coin_name: String? = null
        var price: String? = null
        var user_video: List<String>? = null
        var user_video_cover: List<String>? = null
        var channelId: String? = null
        var originMap: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys yield -1 and are skipped along with their value, so extra fields do
            // not break parsing.
            when (reader.selectName(options)) {
                0 -> user_nickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_nickname", "user_nickname", reader)

                1 -> user_avatar = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_avatar", "user_avatar", reader)

                2 -> user_id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_id", "user_id", reader)

                3 -> is_follow = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_follow", "is_follow", reader)

                4 -> user_intro = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_intro", "user_intro", reader)

                5 -> user_constellation = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_constellation", "user_constellation", reader)

                6 -> coin_name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("coin_name", "coin_name", reader)

                7 -> price = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)

                // An absent key and an explicit null both leave this list null, matching the
                // nullable property.
                8 -> user_video = nullableListOfStringAdapter.fromJson(reader)

                9 -> user_video_cover = nullableListOfStringAdapter.fromJson(reader)

                10 -> channelId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("channelId", "channelId", reader)

                11 -> originMap = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("originMap", "originMap", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader on the next name; nested objects or
                    // arrays are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two video lists may be passed as null; every other local must be set by now or
        // that property is reported missing.
        return CallBeforeAnchor(
            user_nickname = user_nickname ?: throw
                    Util.missingProperty("user_nickname", "user_nickname", reader),
            user_avatar = user_avatar ?: throw
                    Util.missingProperty("user_avatar", "user_avatar", reader),
            user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
            is_follow = is_follow ?: throw Util.missingProperty("is_follow", "is_follow", reader),
            user_intro = user_intro ?: throw
                    Util.missingProperty("user_intro", "user_intro", reader),
            user_constellation = user_constellation ?: throw
                    Util.missingProperty("user_constellation", "user_constellation", reader),
            coin_name = coin_name ?: throw
                    Util.missingProperty("coin_name", "coin_name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            user_video = user_video,
            user_video_cover = user_video_cover,
            channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
            originMap = originMap ?: throw Util.missingProperty("originMap", "originMap", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CallBeforeAnchor?) {
        // Null input is refused here; callers that need null support wrap the adapter with
        // nullSafe(), which writes JSON null itself.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value.user_nickname)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.user_avatar)
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)
        writer.name("is_follow")
        booleanAdapter.toJson(writer, value.is_follow)
        writer.name("user_intro")
        stringAdapter.toJson(writer, value.user_intro)
        writer.name("user_constellation")
        stringAdapter.toJson(writer, value.user_constellation)
        writer.name("coin_name")
        stringAdapter.toJson(writer, value.coin_name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("user_video")
        // A null list reaches the list adapter and is written as JSON null; the writer's
        // serializeNulls setting decides whether the key remains in the output.
        nullableListOfStringAdapter.toJson(writer, value.user_video)
        writer.name("user_video_cover")
        nullableListOfStringAdapter.toJson(writer, value.user_video_cover)
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("originMap")
        mapOfStringStringAdapter.toJson(writer, value.originMap)
        writer.endObject()
    }
}
