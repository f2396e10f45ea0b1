/*
 * Carries a fixed login-expired message and holds no code or cause.
 */
package com.zentabex.generation.willpower.throwable

/**
 * 使用ResponseCode响应网络结果异常
 */
class RoutineAccessInvalidThrowable : Throwable() {
    override val message: String get() = "登录过期，请重新登录"
}
