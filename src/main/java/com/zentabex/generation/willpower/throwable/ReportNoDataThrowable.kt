/*
 * Error for a request with no data; apiInfo names the API.
 */
package com.zentabex.generation.willpower.throwable

/**
 * 未请求到数据
 */
class ReportNoDataThrowable(val apiInfo: String) : Throwable() {
    override val message: String get() = "未请求到数据"
}
