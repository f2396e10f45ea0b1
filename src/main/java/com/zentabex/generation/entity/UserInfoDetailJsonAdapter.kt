/*
 * Converts between JSON objects and UserInfoDetail values with Moshi, mapping 34 snake_case keys
 * to constructor parameters of the same name. Reading walks the object once. The options table
 * turns each key into an index, one of five shared delegate adapters decodes the value, and the
 * result waits in a local until the object ends. Only then is UserInfoDetail built, failing if any
 * required key was absent. Writing emits every key in the same order as the options table, using
 * the delegates that were looked up once from the Moshi instance at construction.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state: every field is set in the constructor, so one instance can serve many
 * reads and writes. The moshi argument is only used to look up the delegates below and is not
 * stored.
 */
class UserInfoDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoDetail>() {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson exactly: user_id is 0, is_online is 20, user_img is 21 and
     * user_video_cover is 33. Inserting or reordering a name without renumbering the branches
     * would store values in the wrong variables. A key that is not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_nickname", "user_avatar", "user_sex",
            "user_consume_total", "user_collect_total", "user_intro", "user_birth", "user_level",
            "user_follow_total", "user_fans_total", "user_is_anchor", "user_member_expire_time",
            "user_is_member", "anchor_level", "anchor_ranking", "is_anchor_admin", "is_follow",
            "chat_room_id", "is_card_effect", "is_online", "user_img", "user_register_time",
            "user_home_town", "user_constellation", "user_profession", "user_emotional_state",
            "is_black", "total_gift", "video_authentication", "anchor_chat_virtual_value",
            "anchor_chat_real_value", "user_video", "user_video_cover")

    /**
     * One non-nullable String delegate shared by all 28 required string fields. The third argument
     * only labels this lookup and does not tie the adapter to user_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "user_id")

    /**
     * Delegate for is_online, the only Int field; Int::class.java is the primitive int class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "is_online")

    /**
     * Shared by user_img, user_video and user_video_cover, the three list fields, whose null
     * results are kept as they are. The parameterized List<String> type makes Moshi supply a
     * collection adapter that decodes each element as a String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "user_img")

    /**
     * Delegate for is_black, the only Boolean field; like intAdapter, its result is null-checked
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_black")

    /**
     * Differs from stringAdapter only in declared nullability: video_authentication is the one
     * string field whose null or absent value is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "video_authentication")

    /**
     * The capacity 36 equals the label's length (21 + 14 + 1 characters), so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserInfoDetail").append(')')
    }

    /**
     * Reads one JSON object into a UserInfoDetail in two phases: the loop fills locals, then the
     * constructor call checks them. A required key that is present with a null value fails inside
     * the loop through Util.unexpectedNull. A required key that never appears fails after
     * endObject through Util.missingProperty. Both raise JsonDataException naming the key and
     * reader path. For {"user_id":"7","extra":1,"user_img":null}, user_id is stored at index 0,
     * extra is skipped at -1 and user_img stays null. Construction then fails on the missing
     * user_nickname.
     */
    override fun fromJson(reader: JsonReader): UserInfoDetail {
        // Every local starts null so that null later means the key was not seen; is_online and
        // is_black are boxed for the same reason.
        var user_id: String? = null
        var user_nickname: String? = null
        var user_avatar: String? = null
        var user_sex: String? = null
        var user_consume_total: String? = null
        var user_collect_total: String? = null
        var user_intro: String? = null
        var user_birth: String? = null
        var user_level: String? = null
        var user_follow_total: String? = null
        var user_fans_total: String? = null
        var user_is_anchor: String? = null
        var user_member_expire_time: String? = null
        var user_is_member: String? = null
        var anchor_level: String? = null
        var anchor_ranking: String? = null
        var is_anchor_admin: String? = null
        var is_follow: String? = null
        var chat_room_id: String? = null
        var is_card_effect: String? = null
        var is_online: Int? = null
        var user_img: List<String>? = null
        var user_register_time: String? = null
        var user_home_town: String? = null
        var user_constellation: String? = null
        var user_profession: String? = null
        var user_emotional_state: String? = null
        var is_black: Boolean? = null
        var total_gift: String? = null
        var video_authentication: String? = null
        var anchor_chat_virtual_value: String? = null
        var anchor_chat_real_value: String? = null
        var user_video: List<String>? = null
        var user_video_cover: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key just assigns again, so the last occurrence wins:
            // {"is_online":1,"is_online":0} ends with is_online = 0.
            when (reader.selectName(options)) {
                // The ?: throw turns a null from the delegate into an error at the current path,
                // so a required local never holds null once its key has been read.
                0 -> user_id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_id", "user_id", reader)
                1 -> user_nickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_nickname", "user_nickname", reader)
                2 -> user_avatar = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_avatar", "user_avatar", reader)
                3 -> user_sex = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_sex", "user_sex", reader)
                4 -> user_consume_total = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_consume_total", "user_consume_total", reader)
                5 -> user_collect_total = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_collect_total", "user_collect_total", reader)
                6 -> user_intro = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_intro", "user_intro", reader)
                7 -> user_birth = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_birth", "user_birth", reader)
                8 -> user_level = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_level", "user_level", reader)
                9 -> user_follow_total = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_follow_total", "user_follow_total", reader)
                10 -> user_fans_total = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_fans_total", "user_fans_total", reader)
                11 -> user_is_anchor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_is_anchor", "user_is_anchor", reader)
                12 -> user_member_expire_time = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_member_expire_time", "user_member_expire_time",
                                reader)
                13 -> user_is_member = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_is_member", "user_is_member", reader)
                14 -> anchor_level = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anchor_level", "anchor_level", reader)
                15 -> anchor_ranking = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anchor_ranking", "anchor_ranking", reader)
                16 -> is_anchor_admin = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_anchor_admin", "is_anchor_admin", reader)
                17 -> is_follow = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_follow", "is_follow", reader)
                18 -> chat_room_id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("chat_room_id", "chat_room_id", reader)
                19 -> is_card_effect = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_card_effect", "is_card_effect", reader)
                // is_online uses the Int delegate and gets the same null rejection as the string
                // fields.
                20 -> is_online = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_online", "is_online", reader)
                // No null check here: user_img is nullable on UserInfoDetail, so a JSON null and a
                // missing key both leave it null.
                21 -> user_img = nullableListOfStringAdapter.fromJson(reader)
                22 -> user_register_time = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_register_time", "user_register_time", reader)
                23 -> user_home_town = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_home_town", "user_home_town", reader)
                24 -> user_constellation = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_constellation", "user_constellation", reader)
                25 -> user_profession = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_profession", "user_profession", reader)
                26 -> user_emotional_state = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user_emotional_state", "user_emotional_state", reader)
                // is_black is read with the Boolean delegate and rejected if null, like the other
                // required fields.
                27 -> is_black = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_black", "is_black", reader)
                28 -> total_gift = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total_gift", "total_gift", reader)
                // video_authentication uses the nullable delegate, so a JSON null is stored rather
                // than rejected.
                29 -> video_authentication = nullableStringAdapter.fromJson(reader)
                30 -> anchor_chat_virtual_value = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anchor_chat_virtual_value", "anchor_chat_virtual_value",
                                reader)
                31 -> anchor_chat_real_value = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anchor_chat_real_value", "anchor_chat_real_value",
                                reader)
                // Like user_img, user_video and user_video_cover accept null and pass through to
                // the constructor unchecked.
                32 -> user_video = nullableListOfStringAdapter.fromJson(reader)
                33 -> user_video_cover = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue: after an unmatched selectName the
                    // reader still sits on the name, and skipping both leaves the loop on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object; any
        // missingProperty error below then reports the path of the finished object.
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing, the error
        // names the first one in this list.
        return UserInfoDetail(
            user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
            user_nickname = user_nickname ?: throw Util.missingProperty("user_nickname",
                    "user_nickname", reader),
            user_avatar = user_avatar ?: throw Util.missingProperty("user_avatar", "user_avatar",
                    reader),
            user_sex = user_sex ?: throw Util.missingProperty("user_sex", "user_sex", reader),
            user_consume_total = user_consume_total ?: throw Util.missingProperty("user_consume_total", "user_consume_total", reader),
            user_collect_total = user_collect_total ?: throw Util.missingProperty("user_collect_total", "user_collect_total", reader),
            user_intro = user_intro ?: throw Util.missingProperty("user_intro", "user_intro", reader),
            user_birth = user_birth ?: throw Util.missingProperty("user_birth", "user_birth", reader),
            user_level = user_level ?: throw Util.missingProperty("user_level", "user_level", reader),
            user_follow_total = user_follow_total ?: throw Util.missingProperty("user_follow_total", "user_follow_total", reader),
            user_fans_total = user_fans_total ?: throw Util.missingProperty("user_fans_total", "user_fans_total", reader),
            user_is_anchor = user_is_anchor ?: throw Util.missingProperty("user_is_anchor", "user_is_anchor", reader),
            user_member_expire_time = user_member_expire_time ?: throw Util.missingProperty("user_member_expire_time", "user_member_expire_time", reader),
            user_is_member = user_is_member ?: throw Util.missingProperty("user_is_member", "user_is_member", reader),
            anchor_level = anchor_level ?: throw Util.missingProperty("anchor_level", "anchor_level", reader),
            anchor_ranking = anchor_ranking ?: throw Util.missingProperty("anchor_ranking", "anchor_ranking", reader),
            is_anchor_admin = is_anchor_admin ?: throw Util.missingProperty("is_anchor_admin", "is_anchor_admin", reader),
            is_follow = is_follow ?: throw Util.missingProperty("is_follow", "is_follow", reader),
            chat_room_id = chat_room_id ?: throw Util.missingProperty("chat_room_id", "chat_room_id", reader),
            is_card_effect = is_card_effect ?: throw Util.missingProperty("is_card_effect", "is_card_effect", reader),
            is_online = is_online ?: throw Util.missingProperty("is_online", "is_online", reader),
            user_img = user_img,
            user_register_time = user_register_time ?: throw Util.missingProperty("user_register_time", "user_register_time", reader),
            user_home_town = user_home_town ?: throw Util.missingProperty("user_home_town", "user_home_town", reader),
            user_constellation = user_constellation ?: throw Util.missingProperty("user_constellation", "user_constellation", reader),
            user_profession = user_profession ?: throw Util.missingProperty("user_profession", "user_profession", reader),
            user_emotional_state = user_emotional_state ?: throw Util.missingProperty("user_emotional_state", "user_emotional_state", reader),
            is_black = is_black ?: throw Util.missingProperty("is_black", "is_black", reader),
            total_gift = total_gift ?: throw Util.missingProperty("total_gift", "total_gift", reader),
            video_authentication = video_authentication,
            anchor_chat_virtual_value = anchor_chat_virtual_value ?: throw Util.missingProperty("anchor_chat_virtual_value", "anchor_chat_virtual_value", reader),
            anchor_chat_real_value = anchor_chat_real_value ?: throw Util.missingProperty("anchor_chat_real_value", "anchor_chat_real_value", reader),
            user_video = user_video,
            user_video_cover = user_video_cover
        )
    }

    /**
     * Writes all 34 keys in the same order as the options table, sending each value to the same
     * delegate that fromJson reads it with. A null value is rejected with a NullPointerException
     * instead of being written as JSON null; callers that need null output must wrap the adapter
     * with nullSafe(), as the message says. Whether the four nullable fields appear as null or are
     * left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UserInfoDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject and endObject bracket the name/value pairs; each name call must be followed
        // by exactly one value before the next name.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value.user_nickname)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.user_avatar)
        writer.name("user_sex")
        stringAdapter.toJson(writer, value.user_sex)
        writer.name("user_consume_total")
        stringAdapter.toJson(writer, value.user_consume_total)
        writer.name("user_collect_total")
        stringAdapter.toJson(writer, value.user_collect_total)
        writer.name("user_intro")
        stringAdapter.toJson(writer, value.user_intro)
        writer.name("user_birth")
        stringAdapter.toJson(writer, value.user_birth)
        writer.name("user_level")
        stringAdapter.toJson(writer, value.user_level)
        writer.name("user_follow_total")
        stringAdapter.toJson(writer, value.user_follow_total)
        writer.name("user_fans_total")
        stringAdapter.toJson(writer, value.user_fans_total)
        writer.name("user_is_anchor")
        stringAdapter.toJson(writer, value.user_is_anchor)
        writer.name("user_member_expire_time")
        stringAdapter.toJson(writer, value.user_member_expire_time)
        writer.name("user_is_member")
        stringAdapter.toJson(writer, value.user_is_member)
        writer.name("anchor_level")
        stringAdapter.toJson(writer, value.anchor_level)
        writer.name("anchor_ranking")
        stringAdapter.toJson(writer, value.anchor_ranking)
        writer.name("is_anchor_admin")
        stringAdapter.toJson(writer, value.is_anchor_admin)
        writer.name("is_follow")
        stringAdapter.toJson(writer, value.is_follow)
        writer.name("chat_room_id")
        stringAdapter.toJson(writer, value.chat_room_id)
        writer.name("is_card_effect")
        stringAdapter.toJson(writer, value.is_card_effect)
        writer.name("is_online")
        // is_online is written as a JSON number and is_black further down as a JSON boolean, the
        // same kinds fromJson reads for them.
        intAdapter.toJson(writer, value.is_online)
        writer.name("user_img")
        nullableListOfStringAdapter.toJson(writer, value.user_img)
        writer.name("user_register_time")
        stringAdapter.toJson(writer, value.user_register_time)
        writer.name("user_home_town")
        stringAdapter.toJson(writer, value.user_home_town)
        writer.name("user_constellation")
        stringAdapter.toJson(writer, value.user_constellation)
        writer.name("user_profession")
        stringAdapter.toJson(writer, value.user_profession)
        writer.name("user_emotional_state")
        stringAdapter.toJson(writer, value.user_emotional_state)
        writer.name("is_black")
        booleanAdapter.toJson(writer, value.is_black)
        writer.name("total_gift")
        stringAdapter.toJson(writer, value.total_gift)
        writer.name("video_authentication")
        // video_authentication goes through the nullable delegate, so a null value reaches the
        // writer as a JSON null instead of failing.
        nullableStringAdapter.toJson(writer, value.video_authentication)
        writer.name("anchor_chat_virtual_value")
        stringAdapter.toJson(writer, value.anchor_chat_virtual_value)
        writer.name("anchor_chat_real_value")
        stringAdapter.toJson(writer, value.anchor_chat_real_value)
        writer.name("user_video")
        // user_video and user_video_cover, like user_img, use the nullable list delegate, so null
        // lists are handed to the writer rather than rejected.
        nullableListOfStringAdapter.toJson(writer, value.user_video)
        writer.name("user_video_cover")
        nullableListOfStringAdapter.toJson(writer, value.user_video_cover)
        // Closes the object opened by beginObject, after the last of the 34 values has been
        // written.
        writer.endObject()
    }
}
