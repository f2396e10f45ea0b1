package com.zentabex.crutch.umeng

/**
 * 第三方授权失败（授权出错或未拿到用户信息）
 */
class OauthVerifyError(cause: Throwable? = null) : Throwable("授权失败", cause)
