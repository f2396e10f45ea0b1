/*
 * Carries a fixed VIP-not-renewed message, with no code or cause.
 */
package com.zentabex.generation.willpower.throwable

/**
 * 使用ResponseCode响应网络结果异常
 */
class RoutineVIPInvalidThrowable : Throwable() {
    override val message: String get() = "VIP未续费"
}
