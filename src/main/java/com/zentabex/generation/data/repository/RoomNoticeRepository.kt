/*
 * Remembers, per room id, when a notice reminder was last recorded, and answers whether that room
 * should be reminded again today. The map is read once from preference storage as JSON at
 * construction, and is written back after each put or remove.
 */
package com.zentabex.generation.data.repository

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentabex.generation.data.local.PreferenceStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * 公告面板缓存
 */
class RoomNoticeRepository @Inject constructor(private val storage: PreferenceStorage) {

    var map: HashMap<String, Long> = hashMapOf()

    var gson = Gson()

    init {
        val noticeRemind = storage.roomNoticeRemindDay
        if (!TextUtils.isEmpty(noticeRemind)) {
            map = gson.fromJson(noticeRemind, object : TypeToken<HashMap<String, Long>>() {}.type)
        }
    }

    fun putRemindNotice(roomId: String) {
        map[roomId] = System.currentTimeMillis()
        storage.roomNoticeRemindDay = gson.toJson(map)
    }

    fun removeRemindNotice(roomId: String) {
        map.remove(roomId)
        storage.roomNoticeRemindDay = gson.toJson(map)
    }

    fun needNotify(roomId: String): Boolean {
        val l = map[roomId]
        if (l == null || l == 0L) {
            return true
        }
        // Compares calendar days in the default time zone, so a timestamp from 23:59 yesterday
        // gives a different yyyyMMdd string and returns true.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val format = simpleDateFormat.format(Date(System.currentTimeMillis()))
        return format != simpleDateFormat.format(l)
    }
}
