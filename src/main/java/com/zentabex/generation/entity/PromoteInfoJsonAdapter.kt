/*
 * Converts PromoteInfo to and from JSON objects through Moshi. fromJson reads each key, matches it
 * against a fixed name table, decodes the value with a shared String or Int adapter, and keeps it
 * in a nullable local. The object is built only after the closing brace. All six properties are
 * required, and unknown keys are skipped. toJson writes the six fields back in the same order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class PromoteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoteInfo>() {
    /**
     * The index of each name here is the branch number in fromJson's when. Reordering these names
     * without changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "uid", "user_invite_code", "user_invite_coin_total", "user_invite_total", "promotion_rules",
            "url")

    /**
     * One adapter serves all five String properties, even though only "uid" is named here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "user_invite_total")

    /**
     * The capacity 33 fits "GeneratedJsonAdapter(PromoteInfo)" exactly: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PromoteInfo").append(')') }

    override fun fromJson(reader: JsonReader): PromoteInfo {
        // A local that is still null after the loop means its key never appeared, because an
        // explicit JSON null throws inside the loop.
        var uid: String? = null
        var user_invite_code: String? = null
        var user_invite_coin_total: String? = null
        var user_invite_total: Int? = null
        var promotion_rules: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // {"uid":null} fails here with unexpectedNull, not later with missingProperty.
                    uid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uid", "uid", reader)
                }

                1 -> {
                    user_invite_code = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user_invite_code", "user_invite_code",
                                    reader)
                }

                2 -> {
                    user_invite_coin_total = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user_invite_coin_total",
                                    "user_invite_coin_total", reader)
                }

                // If a key appears twice, the later value overwrites the earlier one.
                3 -> {
                    user_invite_total = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user_invite_total",
                                    "user_invite_total", reader)
                }

                4 -> {
                    promotion_rules = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("promotion_rules",
                                    "promotion_rules", reader)
                }

                5 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared fails here. For example, JSON that has five keys but no
        // "url" throws missingProperty for url.
        return PromoteInfo(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                user_invite_code = user_invite_code ?: throw Util.missingProperty("user_invite_code",
                        "user_invite_code", reader),
                user_invite_coin_total = user_invite_coin_total ?: throw Util.missingProperty(
                        "user_invite_coin_total", "user_invite_coin_total", reader),
                user_invite_total = user_invite_total ?: throw Util.missingProperty(
                        "user_invite_total", "user_invite_total", reader),
                promotion_rules = promotion_rules ?: throw Util.missingProperty("promotion_rules",
                        "promotion_rules", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoteInfo?) {
        // A null value is rejected here; a nullSafe() wrapper writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so each of the six names is always written with a value.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)

        writer.name("user_invite_code")
        stringAdapter.toJson(writer, value.user_invite_code)

        writer.name("user_invite_coin_total")
        stringAdapter.toJson(writer, value.user_invite_coin_total)

        writer.name("user_invite_total")
        intAdapter.toJson(writer, value.user_invite_total)

        writer.name("promotion_rules")
        stringAdapter.toJson(writer, value.promotion_rules)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }
}
