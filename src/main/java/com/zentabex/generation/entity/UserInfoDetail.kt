/*
 * Holds a user's profile as decoded from JSON and turns it into label/value rows for display.
 * Moshi's generated adapter fills UserInfoDetail, and parseUserHomeInfo then reads it to build an
 * ordered list of pairs, substituting a fixed placeholder for a blank birth date, hometown or
 * constellation.
 */
package com.zentabex.generation.entity

import com.hn.library.utils.DateUtils
import com.hn.library.utils.HnDateUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDetail(
    val user_id: String,
    val user_nickname: String,
    val user_avatar: String,
    val user_sex: String,
    val user_consume_total: String,
    val user_collect_total: String,
    val user_intro: String,
    val user_birth: String,
    val user_level: String,
    val user_follow_total: String,
    val user_fans_total: String,
    val user_is_anchor: String,
    val user_member_expire_time: String,
    val user_is_member: String,
    val anchor_level: String,
    val anchor_ranking: String,
    val is_anchor_admin: String,
    var is_follow: String,
    val chat_room_id: String,
    val is_card_effect: String,
    val is_online: Int,
    val user_img: List<String>?,
    val user_register_time: String,
    val user_home_town: String,
    val user_constellation: String,
    val user_profession: String,
    val user_emotional_state: String,
    var is_black: Boolean,
    val total_gift: String,
    val video_authentication: String?,
    val anchor_chat_virtual_value: String,
    val anchor_chat_real_value: String,
    val user_video: List<String>?,
    val user_video_cover : List<String>?
) {
    fun isCared() : Boolean {
        // Any value other than exactly "N" counts as followed, so an empty string or "n" also
        // returns true.
        return is_follow != "N"
    }
}

/**
 * A null receiver yields an empty list instead of throwing; row order follows the add calls.
 */
fun UserInfoDetail?.parseUserHomeInfo():ArrayList<Pair<String,String>> {

    val list = ArrayList<Pair<String,String>>()

    if (this != null){
        list.add(Pair("ID",this.user_id))
        list.add(Pair("昵称",this.user_nickname))
        // DateUtils.getAge only runs for a non-empty birth string.
        list.add(Pair("年龄",if (user_birth.isEmpty()) "保密"
        else DateUtils.getAge(user_birth).toString()))
        list.add(Pair("注册时间",HnDateUtils.stampToDateMm(user_register_time)))
        list.add(Pair("家乡",if (user_home_town.isEmpty()) "保密" else user_home_town))
        list.add(Pair("星座",if (user_constellation.isNotEmpty()) user_constellation
        else "保密"))
        // Only the literal "0" is skipped, so values like "0.0" or "" still add a row.
        if (anchor_chat_virtual_value != "0"){
            list.add(Pair("接通率",anchor_chat_virtual_value))
        }
    }

    return list
}
