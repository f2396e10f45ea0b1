/*
 * Reads and writes Gift objects as JSON with Moshi, mapping nine fixed keys to Gift properties.
 * fromJson matches keys against a prebuilt options table and fills local nullable holders. It then
 * builds Gift through a reflective constructor, which is looked up on first use and cached in
 * constructorRef. toJson writes the same nine keys in a fixed order. One Int adapter and one
 * String adapter, taken from the Moshi instance at construction, handle every value.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Gift>() {
    /**
     * Key order here fixes the indices selectName returns: "id" is 0 and "sort" is 8, so the when
     * branches in fromJson must follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "detail", "status",
        "icon", "icon_gif", "animation", "coin", "sort")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by all eight string keys, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<Gift>? = null

    /**
     * Capacity 26 equals the length of the built text: 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Gift").append(')') }

    override fun fromJson(reader: JsonReader): Gift {
        var id: Int? = null
        var name: String? = null
        var detail: String? = null
        var status: String? = null
        var icon: String? = null
        var icon_gif: String? = null
        var animation: String? = null
        var coin: String? = null
        var sort: String? = null
        // No branch changes mask0, so all of its bits are still set when it reaches the
        // constructor as the default-argument mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one in its holder.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws through unexpectedNull here, so a holder is
                    // null after the loop only when its key never appeared.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    detail = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("detail", "detail", reader)
                }
                3 -> {
                    status = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    icon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                }
                5 -> {
                    icon_gif = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("icon_gif", "icon_gif", reader)
                }
                6 -> {
                    animation = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("animation", "animation", reader)
                }
                7 -> {
                    coin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin",
                        "coin", reader)
                }
                8 -> {
                    sort = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
                        "sort", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the unmatched key and its whole value, nested objects
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // A missing key is not detected here; it is caught later, when its holder is still null.
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Gift> = this.constructorRef ?: run {
            // The parameter list follows the shape of Kotlin's default-argument constructor:
            // fifteen values, then the Int mask, then a DefaultConstructorMarker.
            Gift::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        }
        // A key absent from the JSON throws missingProperty here; for example, {} fails on "id".
        // The trailing 0, four nulls and false fill the remaining parameters. Because mask0 is -1,
        // Kotlin uses the declared default for any of these parameters that has one.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            detail ?: throw Util.missingProperty("detail", "detail", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            icon_gif ?: throw Util.missingProperty("icon_gif", "icon_gif", reader),
            animation ?: throw Util.missingProperty("animation", "animation", reader),
            coin ?: throw Util.missingProperty("coin", "coin", reader),
            sort ?: throw Util.missingProperty("sort", "sort", reader),
            0,
            null,
            null,
            null,
            null,
            false,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Gift?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Writes only the nine keys in options, in the same order that fromJson lists them.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value.detail)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)
        writer.name("icon_gif")
        this.stringAdapter.toJson(writer, value.icon_gif)
        writer.name("animation")
        this.stringAdapter.toJson(writer, value.animation)
        writer.name("coin")
        this.stringAdapter.toJson(writer, value.coin)
        writer.name("sort")
        this.stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }
}
