/*
 * Wraps the underlying parse failure as the cause, with a fixed message.
 */
package com.zentabex.generation.willpower.throwable

/**
 * 服务器数据异常
 */
class ReportParseThrowable(cause: Throwable) : Throwable(cause) {
    override val message: String get() = "服务器数据异常"
}
