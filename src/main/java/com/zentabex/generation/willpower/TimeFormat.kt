/*
 * Turns epoch-millisecond timestamps into display strings. Two fixed patterns reuse cached
 * formatters, while spFormat uses dayTimestamp's bounds for today to choose a clock-only pattern
 * for today or a dated pattern otherwise.
 */
package com.zentabex.generation.willpower

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeFormat {

    private val formOne = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val formTwo = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")

    /**
     * 时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    fun formatOne(timestamp: Long) = formOne.format(Date(timestamp))

    /**
     * 时间戳 -> yyyy年MM月dd日 HH:mm:ss
     */
    fun formatTwo(timestamp: Long) = formTwo.format(Date(timestamp))

    /**
     * 时间戳 -> 时:分 当前 | 年.月.日 时:分
     */
    fun spFormat(timestamp: Long): String {
        // Zero means no time, so it yields an empty string instead of a 1970 date.
        if (timestamp == 0L) return ""
        val today = dayTimestamp()
        val yesterday = dayTimestamp(-1)
        val todayStart = today.first
        val todayEnd = today.second
        // Both bounds are inclusive, so 23:59:59.999 today still gets the HH:mm form.
        val type = if (todayStart <= timestamp && todayEnd >= timestamp) {
            "HH:mm"
        } else {
            "yyyy.MM.dd HH:mm"
        }
        return SimpleDateFormat(type).format(Date(timestamp))
    }

    /**
     * 开始到结束的时间戳
     */
    private fun dayTimestamp(offset: Int = 0): Pair<Long, Long> {
        // This uses the current moment in the default time zone. The offset shifts whole days
        // before the fields are pinned to the day's first and last millisecond.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, offset)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = calendar.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val end = calendar.timeInMillis
        return start to end
    }
}
