/*
 * Converts MemberInfo to and from a JSON object with the keys user, vip_combo and vip_privilege.
 * It hands each value to an adapter obtained from the same Moshi instance. The nested user object
 * goes through Moshi's MemberData adapter, so that adapter's rules apply inside it. fromJson
 * collects the three values in any key order and requires all of them to be non-null. toJson
 * writes them back in a fixed order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MemberInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "vip_combo",
        "vip_privilege")

    private val memberDataAdapter: JsonAdapter<MemberData> = moshi.adapter(MemberData::class.java,
        emptySet(), "user")

    /**
     * The List type is built at runtime with Types.newParameterizedType because List<MemberCombo>
     * loses its element type through erasure, and Moshi then decodes each array element as
     * MemberCombo.
     */
    private val listOfMemberComboAdapter: JsonAdapter<List<MemberCombo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MemberCombo::class.java),
        emptySet(), "vip_combo")

    private val listOfMemberPrivilegeAdapter: JsonAdapter<List<MemberPrivilege>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MemberPrivilege::class.java),
        emptySet(),
        "vip_privilege")


    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MemberInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberInfo {
        var user: MemberData? = null
        var vip_combo: List<MemberCombo>? = null
        var vip_privilege: List<MemberPrivilege>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = memberDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                }
                1 -> {
                    // An empty array [] is accepted and yields an empty list, and only JSON null
                    // or an absent key fails.
                    vip_combo = listOfMemberComboAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vip_combo", "vip_combo", reader)
                }
                2 -> {
                    vip_privilege = listOfMemberPrivilegeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vip_privilege", "vip_privilege", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps an unknown nested object or array from
                    // breaking the key loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in the order user, vip_combo, vip_privilege, so the first absent
        // one is the one reported.
        return MemberInfo(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            vip_combo = vip_combo ?: throw Util.missingProperty("vip_combo", "vip_combo", reader),
            vip_privilege = vip_privilege
                ?: throw Util.missingProperty("vip_privilege", "vip_privilege", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        memberDataAdapter.toJson(writer, value_.user)
        writer.name("vip_combo")
        listOfMemberComboAdapter.toJson(writer, value_.vip_combo)
        writer.name("vip_privilege")
        listOfMemberPrivilegeAdapter.toJson(writer, value_.vip_privilege)
        writer.endObject()
    }
}
