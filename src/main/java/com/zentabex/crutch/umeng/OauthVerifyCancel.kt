package com.zentabex.crutch.umeng

/**
 * 用户取消了第三方授权
 */
class OauthVerifyCancel : Throwable("授权取消")
