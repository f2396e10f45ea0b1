/*
 * Converts LiveRoomInfo to and from a JSON object by handing each of its four fields to an adapter
 * fetched once from the Moshi instance when the adapter is built. Reading matches keys against a
 * precomputed options table and skips unknown keys. The object is built only after the closing
 * brace, once every field has been seen with a non-null value. Writing emits the four keys in a
 * fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveRoomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LiveRoomInfo>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 3 depend on this
     * order; reordering the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("anchor", "live", "user",
            "ws_url")

    private val liveAnchorAdapter: JsonAdapter<LiveAnchor> =
        moshi.adapter(LiveAnchor::class.java, emptySet(), "anchor")

    private val liveInfoAdapter: JsonAdapter<LiveInfo> =
        moshi.adapter(LiveInfo::class.java, emptySet(), "live")

    private val liveUserAdapter: JsonAdapter<LiveUser> =
        moshi.adapter(LiveUser::class.java, emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ws_url")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LiveRoomInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveRoomInfo {
        var anchor: LiveAnchor? = null
        var live: LiveInfo? = null
        var user: LiveUser? = null
        var ws_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // anchor
                    anchor = liveAnchorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anchor", "anchor", reader)
                }
                1 -> {
                    // live
                    live = liveInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("live", "live", reader)
                }
                2 -> {
                    // user
                    user = liveUserAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                }
                3 -> {
                    // ws_url
                    ws_url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ws_url", "ws_url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // an extra "id": 5 is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which missingProperty reports; if a key
        // repeats, the last value wins because each branch overwrites.
        return LiveRoomInfo(
            anchor = anchor ?: throw Util.missingProperty("anchor", "anchor", reader),
            live = live ?: throw Util.missingProperty("live", "live", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            ws_url = ws_url ?: throw Util.missingProperty("ws_url", "ws_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveRoomInfo?) {
        // The parameter is nullable only to match JsonAdapter; a null value is rejected rather
        // than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anchor")
        liveAnchorAdapter.toJson(writer, value.anchor)
        writer.name("live")
        liveInfoAdapter.toJson(writer, value.live)
        writer.name("user")
        liveUserAdapter.toJson(writer, value.user)
        writer.name("ws_url")
        stringAdapter.toJson(writer, value.ws_url)
        writer.endObject()
    }
}
