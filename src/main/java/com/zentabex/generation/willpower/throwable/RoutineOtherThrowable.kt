package com.zentabex.generation.willpower.throwable

/**
 * 使用ResponseCode响应网络结果异常
 */
class RoutineOtherThrowable(val code: Int, msg: String) : Throwable(msg)
