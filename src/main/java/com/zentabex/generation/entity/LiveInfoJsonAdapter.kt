/*
 * Converts LiveInfo values to and from JSON objects with Moshi, using fourteen fixed key names.
 * fromJson matches each incoming key against a prebuilt options table by position and stores the
 * value in a local variable. It skips keys it does not know and builds LiveInfo only after the
 * object closes, so a key that never appeared fails as a missing property. toJson writes every
 * field back in the same fixed order. Both directions share two delegate adapters created once at
 * construction: one for the thirteen string fields and one for the notices list.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Both delegate adapters are resolved from the given Moshi in the field initializers, so a lookup
 * failure surfaces when this adapter is constructed rather than on the first parse.
 */
class LiveInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LiveInfo>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * numbered branches in fromJson; for example "barrage_fee" sits at index 10. A new field needs
   * both an appended name and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anchor_category_id",
      "anchor_game_category_code", "anchor_game_category_id", "anchor_live_img",
      "anchor_live_onlines", "anchor_live_pay", "anchor_live_play_flv", "anchor_live_play_m3u8",
      "anchor_live_play_rtmp", "anchor_live_title", "barrage_fee", "anchor_live_fee", "share_url",
      "notices")

  /**
   * This one String adapter serves all thirteen string fields, even though it is labelled with the
   * first field name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "anchor_category_id")

  /**
   * The element type is built at runtime with Types.newParameterizedType because List<String>
   * loses its type argument through erasure; only notices uses this adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "notices")

  override fun toString(): String = "GeneratedJsonAdapter(LiveInfo)"

  /**
   * A key that is absent leaves its local variable null and fails later in the constructor call as
   * a missing property. A key that is present with an explicit JSON null fails at once as an
   * unexpected null. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): LiveInfo {
    var anchor_category_id: String? = null
    var anchor_game_category_code: String? = null
    var anchor_game_category_id: String? = null
    var anchor_live_img: String? = null
    var anchor_live_onlines: String? = null
    var anchor_live_pay: String? = null
    var anchor_live_play_flv: String? = null
    var anchor_live_play_m3u8: String? = null
    var anchor_live_play_rtmp: String? = null
    var anchor_live_title: String? = null
    var barrage_fee: String? = null
    var anchor_live_fee: String? = null
    var share_url: String? = null
    var notices: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index from 0 to 13 selects a known field; any key not in the options table yields -1.
      when (reader.selectName(options)) {
        0 -> anchor_category_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchor_category_id", "anchor_category_id", reader)
        1 -> anchor_game_category_code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("anchor_game_category_code",
            "anchor_game_category_code", reader)
        2 -> anchor_game_category_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("anchor_game_category_id", "anchor_game_category_id", reader)
        3 -> anchor_live_img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchor_live_img", "anchor_live_img", reader)
        4 -> anchor_live_onlines = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("anchor_live_onlines",
            "anchor_live_onlines", reader)
        5 -> anchor_live_pay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchor_live_pay", "anchor_live_pay", reader)
        6 -> anchor_live_play_flv = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("anchor_live_play_flv", "anchor_live_play_flv", reader)
        7 -> anchor_live_play_m3u8 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("anchor_live_play_m3u8", "anchor_live_play_m3u8", reader)
        8 -> anchor_live_play_rtmp = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("anchor_live_play_rtmp", "anchor_live_play_rtmp", reader)
        9 -> anchor_live_title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anchor_live_title", "anchor_live_title", reader)
        10 -> barrage_fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barrage_fee"
            , "barrage_fee", reader)
        11 -> anchor_live_fee = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anchor_live_fee", "anchor_live_fee", reader)
        12 -> share_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share_url",
            "share_url", reader)
        13 -> notices = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notices",
            "notices", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 it has not consumed the name, so both the name and its
          // value must be skipped to keep the reader aligned with the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before LiveInfo is built, so the reader ends positioned after this
    // object even when a missing-property error follows.
    reader.endObject()
    // The null checks run in argument order, so only the earliest absent field is reported. A
    // payload lacking both share_url and notices fails on share_url.
    return LiveInfo(
        anchor_category_id = anchor_category_id ?: throw
        Util.missingProperty("anchor_category_id", "anchor_category_id", reader),
        anchor_game_category_code = anchor_game_category_code ?:
        throw Util.missingProperty("anchor_game_category_code", "anchor_game_category_code",
            reader),
        anchor_game_category_id = anchor_game_category_id ?:
        throw Util.missingProperty("anchor_game_category_id", "anchor_game_category_id", reader),
        anchor_live_img = anchor_live_img ?: throw Util.missingProperty("anchor_live_img",
            "anchor_live_img", reader),
        anchor_live_onlines = anchor_live_onlines ?:
        throw Util.missingProperty("anchor_live_onlines", "anchor_live_onlines", reader),
        anchor_live_pay = anchor_live_pay ?: throw
        Util.missingProperty("anchor_live_pay", "anchor_live_pay", reader),
        anchor_live_play_flv = anchor_live_play_flv ?:
        throw Util.missingProperty("anchor_live_play_flv", "anchor_live_play_flv", reader),
        anchor_live_play_m3u8 = anchor_live_play_m3u8 ?:
        throw Util.missingProperty("anchor_live_play_m3u8", "anchor_live_play_m3u8", reader),
        anchor_live_play_rtmp = anchor_live_play_rtmp ?:
        throw Util.missingProperty("anchor_live_play_rtmp", "anchor_live_play_rtmp", reader),
        anchor_live_title = anchor_live_title ?: throw
        Util.missingProperty("anchor_live_title", "anchor_live_title", reader),
        barrage_fee = barrage_fee ?: throw Util.missingProperty("barrage_fee", "barrage_fee",
            reader),
        anchor_live_fee = anchor_live_fee ?: throw Util.missingProperty("anchor_live_fee",
            "anchor_live_fee", reader),
        share_url = share_url ?: throw Util.missingProperty("share_url", "share_url", reader),
        notices = notices ?: throw Util.missingProperty("notices", "notices", reader)
    )
  }

  /**
   * Always writes all fourteen keys in the same order as the options table, so the output can be
   * read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: LiveInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anchor_category_id")
    stringAdapter.toJson(writer, value.anchor_category_id)
    writer.name("anchor_game_category_code")
    stringAdapter.toJson(writer, value.anchor_game_category_code)
    writer.name("anchor_game_category_id")
    stringAdapter.toJson(writer, value.anchor_game_category_id)
    writer.name("anchor_live_img")
    stringAdapter.toJson(writer, value.anchor_live_img)
    writer.name("anchor_live_onlines")
    stringAdapter.toJson(writer, value.anchor_live_onlines)
    writer.name("anchor_live_pay")
    stringAdapter.toJson(writer, value.anchor_live_pay)
    writer.name("anchor_live_play_flv")
    stringAdapter.toJson(writer, value.anchor_live_play_flv)
    writer.name("anchor_live_play_m3u8")
    stringAdapter.toJson(writer, value.anchor_live_play_m3u8)
    writer.name("anchor_live_play_rtmp")
    stringAdapter.toJson(writer, value.anchor_live_play_rtmp)
    writer.name("anchor_live_title")
    stringAdapter.toJson(writer, value.anchor_live_title)
    writer.name("barrage_fee")
    stringAdapter.toJson(writer, value.barrage_fee)
    writer.name("anchor_live_fee")
    stringAdapter.toJson(writer, value.anchor_live_fee)
    writer.name("share_url")
    stringAdapter.toJson(writer, value.share_url)
    writer.name("notices")
    // The notices list is delegated to the list adapter and written as a JSON array of strings.
    listOfStringAdapter.toJson(writer, value.notices)
    writer.endObject()
  }
}
