/*
 * Small helpers: a typed cast that runs an action only when the cast succeeds, string-to-number
 * parsing that falls back to a default, millisecond-to-clock formatting, a regular-file check, and
 * debug hooks that never run or return the debug side.
 */
package com.zentabex.generation.utils

import java.io.File

inline fun <reified T> Any.safeAs(action: (T) -> Unit) {
    (this as? T)?.let { action(it) }
}

/**
 * Unparseable input such as "12a" yields the default instead of throwing.
 */
fun String.saveToInt(default: Int = 0) = toIntOrNull() ?: default

fun String.saveToDouble(default: Double = 0.0) = toDoubleOrNull() ?: default

fun String.saveToLong(default: Long = 0) = toLongOrNull() ?: default

fun String.saveToFloat(default: Float = 0f) = toFloatOrNull() ?: default

/**
 * Hours are not wrapped at 24: 90061000 ms gives 90061 s, so s=1, m=1, h=25 and the result is
 * "25:01:01".
 */
fun timeTrans(ms: Long): String {
    // 秒数
    val seconds: Long = ms / 1000
    // 系数 60
    val coefficient: Long = 60
    // 秒
    val s: Long = seconds % 60
    // 分钟
    val m: Long = (seconds / coefficient) % 60
    // 小时
    val h: Long = seconds / (coefficient * coefficient)
    // 不足两位前面补0
    val hour = String.format("%02d", h)
    val minute = String.format("%02d", m)
    val second = String.format("%02d", s)

    return "${hour}:${minute}:${second}"
}

fun String.isFileExists(): Boolean {
    if (this.isEmpty()) {
        return false
    }
    val f = File(this)
    // Returns true only for an existing regular file, so a directory path gives false.
    return if (!f.exists()) {
        false
    } else f.isFile
}

// 不执行调试代码，始终返回 false
public fun debugAction(action: () -> Unit): Boolean {
    return false
}

// 始终取发布值
inline fun <T> T.debugTrans(target: T): T = this

/**
 * The debug argument is ignored.
 */
inline fun <T> releaseTrans(debug: T, release: T): T = release
