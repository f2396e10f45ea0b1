/*
 * Moshi adapter that reads and writes VideoMessage as a JSON object with the keys "num" and
 * "time". Each field value goes through an Int or String adapter taken from the Moshi instance.
 * The options table fixes the key order, so selectName returns 0 for num and 1 for time. Reading
 * requires both keys to be present and non-null, and writing requires a non-null value.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoMessageJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMessage>(){
    /**
     * These index positions must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("num", "time")
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java, emptySet(), "num")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "time")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VideoMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoMessage {
        var num: Int? = null
        var time: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws right away instead of counting as missing.
                0 -> num = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("num", "num", reader)
                1 -> time = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("time", "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is read; if a key repeats, its last
        // value is kept.
        return VideoMessage(
            num = num ?: throw Util.missingProperty("num", "num", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num")
        intAdapter.toJson(writer, value.num)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.endObject()
    }

}
