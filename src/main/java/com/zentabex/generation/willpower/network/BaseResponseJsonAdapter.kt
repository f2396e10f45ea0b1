/*
 * Moshi adapter that reads and writes BaseResponse as a JSON object with keys d, result, c and m.
 * fromJson tracks in a bit mask which defaultable keys were present. It then calls BaseResponse's
 * synthetic default-argument constructor, so absent keys take the declared defaults. That
 * constructor is looked up reflectively once and then cached. toJson always writes all four
 * fields, in a fixed order.
 */
package com.zentabex.generation.willpower.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(
    moshi: Moshi, types: Array<out Type>
) : JsonAdapter<BaseResponse<T>>() {
  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("d", "result", "c",
      "m")

  /**
   * types[0] is the concrete T of the parameterized type, so d is decoded with T's own adapter.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0],
      emptySet(), "d")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "c")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "m")

  @Volatile
  private var constructorRef: Constructor<BaseResponse<T>>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseResponse<T> {
    var d: T? = null
    var result: Boolean? = false
    var c: Int? = 0
    var m: String? = null
    // All bits set means every parameter takes its default. Reading result, c or m clears bit 1, 2
    // or 3 respectively. For example, JSON with only result gives 0xFFFFFFFD, so c becomes -1 and
    // m becomes an empty string. The placeholder initial values above are then ignored.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> d = nullableTNullableAnyAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null throws, while a missing key falls back to the default.
          result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "result", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          c = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "c", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          m = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("m", "m", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // An unknown key is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first calls on several threads may each look up the constructor. @Volatile makes the
    // cached value visible to the other threads.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BaseResponse<T>> = this.constructorRef ?:
        (BaseResponse::class.java.getDeclaredConstructor(Any::class.java, Boolean::class.java,
        Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER) as
        Constructor<BaseResponse<T>>).also {
          this.constructorRef = it
        }
    // The final null fills the DefaultConstructorMarker slot that the synthetic constructor
    // requires.
    return localConstructor.newInstance(d, result, c, m, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("d")
    nullableTNullableAnyAdapter.toJson(writer, value.d)
    writer.name("result")
    booleanAdapter.toJson(writer, value.result)
    writer.name("c")
    intAdapter.toJson(writer, value.c)
    writer.name("m")
    stringAdapter.toJson(writer, value.m)
    writer.endObject()
  }
}
