/*
 * Single entry point for the IM SDK. init must run first to start the SDK and send connection
 * events to the log, and the two nullable callbacks let callers react to an expired signature or a
 * forced logout. login returns a LoginObservable that sends nothing until subscribed, while logout
 * and isLogin call the SDK directly.
 */
package com.zentabex.crutch.im

import android.content.Context
import com.zentabex.crutch.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener

object IMManager {
    // 腾讯云 IM 的 SDKAppID
    private const val SDK_APP_ID = 0

    /**
     * Read when the SDK event fires, not during init, so it can be assigned or replaced at any
     * time; when null the event is only logged.
     */
    var afterUserSigExpired: (() -> Unit)? = null
    var afterKickedOffline: (() -> Unit)? = null
    /**
     * Built on first access; each subscriber to this one instance still gets its own SDK listener.
     */
    val fakePushObservable: FakePushObservable by lazy { FakePushObservable() }

    fun init(context: Context) {
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        V2TIMManager.getInstance().initSDK(context, SDK_APP_ID, config, object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                Logger.log("IMManager-->连接成功")
            }

            override fun onConnecting() {
                Logger.log("IMManager-->连接中...")
            }

            override fun onConnectFailed(code: Int, error: String?) {
                Logger.log("IMManager-->连接失败($code):$error")
            }

            override fun onUserSigExpired() {
                Logger.log("IMManager-->登录过期")
                afterUserSigExpired?.invoke()
            }

            override fun onKickedOffline() {
                Logger.log("IMManager-->强制下线")
                afterKickedOffline?.invoke()
            }
        })
    }

    fun isLogin(): Boolean {
        // True only when the SDK reports a login status of exactly 1; every other value counts as
        // not logged in.
        return 1 == V2TIMManager.getInstance().loginStatus
    }

    fun login(userID: String, userSig: String): LoginObservable {
        return LoginObservable(userID, userSig)
    }

    fun logout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                Logger.log("IMManager-->退出登录成功")
            }

            override fun onError(code: Int, error: String?) {
                Logger.log("IMManager-->退出登录失败：$error")
            }
        })
    }

    fun addFakePushListener(tag: String, listener: OnFakePush) {}

    fun removePushListener(tag: String) {}

    fun addOnGroupJoinListener(tag: String, listener: OnGroupJoin) {}

    fun removeOnGroupJoinListener(tag: String) {}

    fun addOnGroupDismissListener(tag: String, listener: OnGroupDismiss) {}

    fun removeOnGroupDismissListener(tag: String) {}
}
