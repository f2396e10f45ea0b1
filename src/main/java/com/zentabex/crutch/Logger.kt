package com.zentabex.crutch

/**
 * Description: 自定义Log
 */
object Logger {
    /**
     * Discards str, so no log output is ever produced.
     */
    fun log(str: String) {
        // 当前不输出任何日志
    }
}
