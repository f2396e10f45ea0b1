/*
 * Holds the numeric result codes that responses are checked against, as constants only, with no
 * logic. Most are five-digit values in the 40_000 and 70_000 ranges plus 10001 and 10026, while
 * ERROR_NO_LOGIN is 403 and ERROR_BIZ_FAIL is 201. Two of them, 40_004 and 10001, both describe an
 * expired login.
 */
package com.zentabex.generation.willpower.throwable

object ResponseCode {

    /**
     * 请求异常
     */
    const val ERROR_REQUEST_BAD = 40_000

    /**
     * 请求参数
     */
    const val ERROR_REQUEST_BODY = 40_001

    /**
     * 登录过期
     */
    const val ERROR_TOKEN_EXPIRED = 40_004

    /**
     * 需要登录
     */
    const val ERROR_NO_LOGIN = 403

    /**
     * 服务器异常
     */
    const val ERROR_BUSINESS_EXCEPTION = 40_005


    /**
     * bean对象为null
     */
    const val ERROR_BODY_EMPTY = 70_001

    /**
     * data字段为null
     */
    const val ERROR_DATA_EMPTY = 40_006

    /**
     * 业务失败，提供的msg
     */
    const val ERROR_BIZ_FAIL = 201

    /**
     * 解析数据异常
     */
    const val ERROR_PARSE_DATA = 40_002

    /**
     * 转换异常
     */
    const val ERROR_CONVERT = 70_002

    const val ERROR_REQUEST_CHANGE = 39_999

    /**
     * 升级提示
     */
    const val VIP_IS_NOT = 10026

    /**
     * 登录过期
     */
    const val ERROR_ACCESS_TOKEN_INVALID = 10001
}
