/*
 * Reads and writes ListShellGeneration<T> as a JSON object with the keys data, last_page and
 * total. It uses a list adapter built for List of types[0] and one int adapter shared by both
 * counts. fromJson accepts the keys in any order and skips unknown ones, but fails if any of the
 * three is null or absent. toJson writes them in a fixed order and rejects a null value.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import kotlin.collections.emptySet

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ListShellGenerationJsonAdapter<T>(moshi: Moshi, types: Array<out Type>
) : JsonAdapter<ListShellGeneration<T>>() {

  /**
   * Index order must match the when branches below: 0 is data, 1 is last_page and 2 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "last_page", "total")

  /**
   * Construction throws if types is empty, because types[0] gives the element type.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "last_page")

  /**
   * Capacity 41: 21 for the prefix, 19 for "ListShellGeneration" and 1 for the paren.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ListShellGeneration").append(')') }

  override fun fromJson(reader: JsonReader): ListShellGeneration<T> {
    var data: List<T>? = null
    var last_page: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value; an unlisted name yields -1 and is skipped
      // along with its value.
      when (reader.selectName(options)) {
        0 -> data = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        1 -> last_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_page",
            "last_page", reader)
        2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    return ListShellGeneration<T>(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        last_page = last_page ?: throw Util.missingProperty("last_page", "last_page", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ListShellGeneration<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("last_page")
    intAdapter.toJson(writer, value.last_page)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
