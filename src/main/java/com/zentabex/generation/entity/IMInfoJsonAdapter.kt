/*
 * Converts IMInfo to and from a JSON object holding the string fields sign, account and app_id.
 * fromJson reads each known name into a local through one shared String adapter and builds IMInfo
 * only after the object closes. A null value or a missing key throws an exception from Util.
 * toJson writes the three names in a fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi 适配器：读写 IMInfo 的 sign、account、app_id 字段
 */
class IMInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IMInfo>() {

    /**
     * selectName returns an index into this list, so 0, 1 and 2 in fromJson mean sign, account and
     * app_id, and the order must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sign", "account", "app_id")
    /**
     * A single String adapter with no qualifier annotations is reused for all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sign"
    )

    override fun fromJson(reader: JsonReader): IMInfo {
        var sign: String? = null
        var account: String? = null
        var appId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sign = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sign", "sign", reader)

                1 -> account = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("account", "account", reader)

                2 -> appId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("app_id", "app_id", reader)

                -1 -> {
                    // An unknown key such as {"x":1} is consumed along with its value, so the loop
                    // can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and any key that never appeared fails here.
        return IMInfo(
            sign = sign ?: throw
            Util.missingProperty("sign", "sign", reader),
            account = account ?: throw
            Util.missingProperty("account", "account", reader),
            app_id = appId ?: throw
            Util.missingProperty("app_id", "app_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IMInfo?) {
        if (value == null) throw
        NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("account")
        stringAdapter.toJson(writer, value.account)
        writer.name("app_id")
        stringAdapter.toJson(writer, value.app_id)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("IMInfo").append(')')
    }
}
