/*
 * Carries a fixed please-log-in message, with no code or cause.
 */
package com.zentabex.generation.willpower.throwable

/**
 * 使用ResponseCode响应网络结果异常
 */
class RoutineNoLoginThrowable : Throwable() {
    override val message: String
        get() = "请先登录"
}
