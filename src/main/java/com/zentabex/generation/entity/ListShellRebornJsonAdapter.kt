/*
 * Reads and writes a JSON object with the keys items, page, pagetotal and total as a
 * ListShellReborn<T>. The items list is decoded through a list adapter built from the element type
 * passed in types. fromJson collects each field into a nullable local while scanning keys in any
 * order, then builds the object after the closing brace. toJson writes the four keys back in a
 * fixed order, and both directions reuse the adapters created once in the constructor.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ListShellRebornJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ListShellReborn<T>>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "pagetotal", "total")

    /**
     * types must hold at least one element; types[0] becomes the list's element type, so String
     * gives List<String>.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]),
        emptySet(), "items")

    /**
     * One adapter serves page, pagetotal and total; the name passed here is just the field name
     * handed to Moshi.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    /**
     * Capacity 37 is the exact length of GeneratedJsonAdapter(ListShellReborn), that is 21 + 15 +
     * 1.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ListShellReborn").append(')')
    }

    public override fun fromJson(reader: JsonReader): ListShellReborn<T> {
        var items: List<T>? = null
        var page: Int? = null
        var pagetotal: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any field throws at once, while a repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfTNullableAnyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                }
                2 -> {
                    pagetotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagetotal",
                        "pagetotal", reader)
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, so all four keys are required.
        return ListShellReborn<T>(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pagetotal = pagetotal ?: throw Util.missingProperty("pagetotal", "pagetotal", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ListShellReborn<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfTNullableAnyAdapter.toJson(writer, value.items)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pagetotal")
        intAdapter.toJson(writer, value.pagetotal)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
