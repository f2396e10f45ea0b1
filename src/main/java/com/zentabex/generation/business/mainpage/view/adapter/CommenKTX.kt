package com.zentabex.generation.business.mainpage.view.adapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Shared state written by stringToInt and read by birthdayToAge right after the call. A birthday
 * that fails to parse is stored as the current date, so its age is 0.
 */
var year = 0
var month = 0
var day = 0
/**
 * 生日转换成年龄
 *
 * @receiver 传入的生日，格式：yyyy-MM-dd
 */
fun String.birthdayToAge(): String {
    //将生日转换成int类型，存储年，月，日
    stringToInt(this, "yyyy-MM-dd")

    //创建COlendar对象
    val instance = Calendar.getInstance()
    //获取当前的年份
    val currentYear = instance[Calendar.YEAR]
    //获取当前月份（默认会少一个月）
    val currentMonth = instance[Calendar.MONTH] + 1
    //获取当前天
    val currentDay = instance[Calendar.DAY_OF_MONTH]
    //计算出来的年月日
    val newYear = currentYear - year
    val newMonth = currentMonth - month
    val newDay = currentDay - day
    //如果生日不是确定的日期则返回0岁
    val age: String
    if (newYear <= 0) {
        age = 0.toString() + ""
    } else {
        // Example: newYear 30, birth month 5, current month 3 gives newMonth -2, so the age is 29.
        age = if (newMonth < 0) {
            //进入这里表示今年的生日未到，年龄减一
            (newYear - 1).toString() + ""
        } else if (newMonth == 0 && newDay < 0) {
            //进入这里表示生日月份为当前月份，但是生日日期未到，年龄减一
            (newYear - 1).toString() + ""
        } else {
            newYear.toString() + ""
        }
    }
    return age
}

private fun stringToDate(strTime: String, formatType: String): Date? {
    var date: Date? = null
    try {
        val formatter = SimpleDateFormat(formatType)
        date = formatter.parse(strTime)
    } catch (e2: Exception) {
    }
    return date
}

private fun stringToInt(strTime: String, formatType: String) {
    try {
        val cal = Calendar.getInstance()
        val date: Date? = stringToDate(strTime, formatType)
        // A null date keeps the current date, so year, month and day give an age of 0.
        cal.time = date ?: cal.time
        year = cal[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so add 1 to match the 1-12 current month used in
        // birthdayToAge.
        month = cal[Calendar.MONTH] + 1
        day = cal[Calendar.DAY_OF_MONTH]
    } catch (e2: Exception) {
    }
}

fun Int.dateFormat(): String {
    val nowDate = Date().time
    // The receiver is in epoch seconds, and "seconds" holds the elapsed milliseconds. Example:
    // 90000 ms gives sec 90 and mm 1, so "1分钟前".
    val seconds = nowDate - this * 1000L
    val sec = seconds / 1000
    val ss = seconds % 60000
    val mm = seconds / 60000
    val mmss = seconds % 3600000
    val hh = seconds / 3600000
    val day = hh / 24
    var msgContent: String = ""
    // 获得不同时间内的消息内容
    msgContent =
            when {
                0 <= sec && sec <= 9 -> {
                    // 10秒以内
                    "刚刚"
                }
                10 <= sec && sec <= 59 -> {
                    // 大于10秒
                    "${(ss / 1000).toString() + "秒前"}"
                }
                1 <= mm && mm <= 59 -> {
                    // 大于1分钟
                    "${(mmss / 60000).toString() + "分钟前"}"
                }
                0 <= hh && hh <= 23 -> {
                    // 大于1小时
                    "${hh.toString() + "小时前"}"
                }
                0 <= day && day <= 2 -> {
                    // 大于1天
                    day.toString() + "天前"
                }
                else -> {
                    // Anything three days old or older shows the absolute time in the default time
                    // zone.
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                            Date(
                                    this * 1000L
                            )
                    )
                }
            }
    return msgContent
}
