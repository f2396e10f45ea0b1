package com.zentabex.generation.business.mainpage.view.adapter

/**
 * 时间戳（秒）转“刚刚 / x秒前 / x分钟前 / x小时前 / x天前 / yyyy-MM-dd HH:mm”
 *
 * Function form of [Int.dateFormat], for callers that pass the time as an argument.
 */
fun dateFormat(time: Int): String = time.dateFormat()
