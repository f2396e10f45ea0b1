package com.zentabex.generation.entity

import com.hn.library.utils.DateUtils
import com.hn.library.utils.HnDateUtils

/**
 * A null receiver gives an empty list; otherwise rows come in this fixed order, with blank fields
 * shown as the placeholder text.
 */
fun UserInfoDetail?.parseUserHomeInfo():ArrayList<Pair<String,String>> {

    val list = ArrayList<Pair<String,String>>()

    if (this != null){
        list.add(Pair("ID",this.user_id))
        list.add(Pair("昵称",this.user_nickname))
        list.add(Pair("年龄",if (user_birth.isEmpty()) "保密"
        else DateUtils.getAge(user_birth).toString()))
        list.add(Pair("注册时间",HnDateUtils.stampToDateMm(user_register_time)))
        list.add(Pair("家乡",if (user_home_town.isEmpty()) "保密" else user_home_town))
        list.add(Pair("星座",if (user_constellation.isNotEmpty()) user_constellation
        else "保密"))
        // The connect-rate row is left out only when the value is exactly "0".
        if (anchor_chat_virtual_value != "0"){
            list.add(Pair("接通率",anchor_chat_virtual_value))
        }
    }

    return list
}
