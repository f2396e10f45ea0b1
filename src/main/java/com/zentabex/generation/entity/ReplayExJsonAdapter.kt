/*
 * Moshi adapter that reads and writes ReplayEx as a JSON object with one recognised key, videos.
 * The videos value goes through a ListShellDX<ReplayVideo> adapter that is built once at
 * construction and used for both reading and writing. Reading fails when videos is null or absent,
 * and writing rejects a null ReplayEx.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReplayExJsonAdapter(moshi: Moshi) : JsonAdapter<ReplayEx>() {

    private val options = JsonReader.Options.of("videos")

    // 预先构建 videos 的泛型适配器
    private val listShellDXOfReplayVideoAdapter: JsonAdapter<ListShellDX<ReplayVideo>> =
        moshi.adapter(
            Types.newParameterizedType(ListShellDX::class.java, ReplayVideo::class.java),
            setOf<Annotation>(),
            "videos"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ReplayEx)"

    override fun fromJson(reader: JsonReader): ReplayEx? {
        var videos: ListShellDX<ReplayVideo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that name is skipped with its
            // value. If videos appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    videos = listShellDXOfReplayVideoAdapter.fromJson(reader)
                    if (videos == null) {
                        throw Util.unexpectedNull("videos", "videos", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Reached only when the videos key never appeared, because an explicit null has already
        // thrown above.
        if (videos == null) {
            throw Util.missingProperty("videos", "videos", reader)
        }

        return ReplayEx(videos)
    }

    override fun toJson(writer: JsonWriter, value: ReplayEx?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("videos") // 写入键
        listShellDXOfReplayVideoAdapter.toJson(writer, value.videos) // 写入值
        writer.endObject()
    }
}
