/*
 * Converts between JSON objects and ListShellDX<T> with Moshi, reading the twelve paging keys in
 * any order and writing them back in one fixed order. The constructor resolves one adapter per
 * value kind from the given Moshi instance, and fromJson and toJson both reuse these adapters.
 * fromJson keeps each key in a nullable local and then builds the result. It fails on a missing or
 * null required key, while from, to, next_page_url and prev_page_url may be absent or null.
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
class ListShellDXJsonAdapter<T>(moshi: Moshi, types: Array<out Type>
) : JsonAdapter<ListShellDX<T>>() {

  /**
   * Each position here is the index that selectName returns, so it must match its branch in
   * fromJson; reordering this list without renumbering the when branches would route values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
      "first_page_url", "from", "last_page", "last_page_url", "next_page_url", "path", "per_page",
      "prev_page_url", "to", "total")

  /**
   * One adapter serves current_page, last_page, per_page and total; the string adapter below
   * likewise serves first_page_url, last_page_url and path.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "current_page")

  /**
   * types[0] supplies T, so types must hold at least one entry or construction throws; the element
   * adapter comes from moshi for that type.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first_page_url")

  /**
   * Uses the boxed Int type, so a JSON null can be read as null for from and to instead of being
   * rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next_page_url")

  /**
   * The capacity 33 matches the text length: 21 characters for "GeneratedJsonAdapter(", 11 for the
   * name and 1 for the closing paren.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ListShellDX").append(')') }

  override fun fromJson(reader: JsonReader): ListShellDX<T> {
    // Every local starts as null, so after the loop a null means the key never appeared or, for
    // the four optional fields, held null.
    var current_page: Int? = null
    var data: List<T>? = null
    var first_page_url: String? = null
    var from: Int? = null
    var last_page: Int? = null
    var last_page_url: String? = null
    var next_page_url: String? = null
    var path: String? = null
    var per_page: Int? = null
    var prev_page_url: String? = null
    var to: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, its later value overwrites the earlier one, so the last occurrence
      // wins; any name not in options gives -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> current_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_page",
            "current_page", reader)
        1 -> data = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        2 -> first_page_url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("first_page_url", "first_page_url", reader)
        // The optional fields have no null check, so an explicit JSON null is kept.
        3 -> from = nullableIntAdapter.fromJson(reader)
        4 -> last_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_page",
            "last_page", reader)
        5 -> last_page_url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("last_page_url", "last_page_url", reader)
        6 -> next_page_url = nullableStringAdapter.fromJson(reader)
        7 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        8 -> per_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("per_page",
            "per_page", reader)
        9 -> prev_page_url = nullableStringAdapter.fromJson(reader)
        10 -> to = nullableIntAdapter.fromJson(reader)
        11 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // A required local that is still null here was never present in the object, and
    // missingProperty reports it by name; the optional fields pass through unchanged.
    return ListShellDX<T>(
        current_page = current_page ?: throw Util.missingProperty("current_page", "current_page",
            reader),
        data = data ?: throw Util.missingProperty("data", "data", reader),
        first_page_url = first_page_url ?: throw Util.missingProperty("first_page_url",
            "first_page_url", reader),
        from = from,
        last_page = last_page ?: throw Util.missingProperty("last_page", "last_page", reader),
        last_page_url = last_page_url ?: throw Util.missingProperty("last_page_url",
            "last_page_url", reader),
        next_page_url = next_page_url,
        path = path ?: throw Util.missingProperty("path", "path", reader),
        per_page = per_page ?: throw Util.missingProperty("per_page", "per_page", reader),
        prev_page_url = prev_page_url,
        to = to,
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ListShellDX<T>?) {
    // A null value is rejected rather than written; callers that must emit null wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order regardless of read order. For the nullable fields, a null
    // goes through nullValue, so whether the name stays in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value.current_page)
    writer.name("data")
    listOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("first_page_url")
    stringAdapter.toJson(writer, value.first_page_url)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value.from)
    writer.name("last_page")
    intAdapter.toJson(writer, value.last_page)
    writer.name("last_page_url")
    stringAdapter.toJson(writer, value.last_page_url)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value.next_page_url)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("per_page")
    intAdapter.toJson(writer, value.per_page)
    writer.name("prev_page_url")
    nullableStringAdapter.toJson(writer, value.prev_page_url)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value.to)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
