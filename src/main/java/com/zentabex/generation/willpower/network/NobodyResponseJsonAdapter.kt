/*
 * Moshi adapter that turns a JSON object with the keys "result", "c" and "m" into a NobodyResponse
 * and back. fromJson reads whichever of the three keys appear, skips every other key, and records
 * which properties it read in a bitmask. It then builds the object through a constructor that
 * takes that mask, looked up once by reflection and cached in constructorRef. toJson always writes
 * all three keys in a fixed order.
 */
package com.zentabex.generation.willpower.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NobodyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NobodyResponse>() {

    /**
     * The order of names fixes the indexes that selectName returns, so it must match the 0, 1 and
     * 2 branches in fromJson; any other name gives -1.
     */
    private val options = JsonReader.Options.of("result", "c", "m")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "result")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "c")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "m")

    /**
     * The volatile field lets a constructor that one thread has looked up be seen by later calls
     * on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NobodyResponse>? = null

    override fun fromJson(reader: JsonReader): NobodyResponse? {
        // These starting values are only placeholders: when a key is absent its mask bit stays
        // set, and the constructor uses its own default instead.
        var result1: Boolean? = false
        var result2: Int? = 0
        var result3: String? = null
        // A cleared bit marks a property read from the JSON; set bits use the constructor's defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key that is present throws rather than falling back to the
                    // default.
                    result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "result",
                        reader
                    )
                    // Example: if only "c" arrives, the mask is 0xfffffffd, so bits 0 and 2 stay
                    // set and "result" and "m" take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result2 =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "c", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result3 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("m", "m", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes the three properties, the mask and a marker parameter, and the
        // marker is passed as null below.
        val localConstructor: Constructor<NobodyResponse> = this.constructorRef
            ?: NobodyResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(result1, result2, result3, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: NobodyResponse?) {
        if (value == null) {
            // Null values are rejected here, so nullable fields need the nullSafe() wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)
        writer.name("c")
        intAdapter.toJson(writer, value.c)
        writer.name("m")
        stringAdapter.toJson(writer, value.m)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NobodyResponse)"
    }
}
