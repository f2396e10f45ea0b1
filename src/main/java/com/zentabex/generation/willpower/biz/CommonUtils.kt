/*
 * Maps a period keyword to its Chinese unit word.
 */
package com.zentabex.generation.willpower.biz

object CommonUtils {
    fun timeType2String(type : String): String{
        // Matching is exact and case-sensitive, so "Day" falls to the else branch.
        return when(type){
            "day" -> "天"
            "week" -> "周"
            "month" -> "个月"
            "year" -> "年"
            else -> ""
        }
    }
}
