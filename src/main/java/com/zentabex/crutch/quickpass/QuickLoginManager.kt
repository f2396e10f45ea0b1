package com.zentabex.crutch.quickpass

import android.content.Context
import android.view.View
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.zentabex.crutch.Logger

/**
 * Description: 运营商一键登录（网易易盾号码认证）
 *
 * [onePass] asks the carrier for this device's number and hands the token pair to the caller,
 * who sends it to the app's server (phone/login) to sign in.
 */
object QuickLoginManager {

    /**
     * 易盾号码认证的业务ID，发布时替换
     */
    private const val BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID"

    private var mQuickLogin: QuickLogin? = null

    /**
     * 授权页上“其他方式登录”的点击处理
     */
    private var mOtherLogin: ((Context, View) -> Unit)? = null

    /**
     * Must run once before the other calls, which do nothing until then.
     *
     * @param otherLogin what the "other way to sign in" entry of the carrier's authorization page
     * does
     */
    fun init(context: Context, otherLogin: (Context, View) -> Unit) {
        mQuickLogin = QuickLogin.getInstance(context.applicationContext, BUSINESS_ID)
        mOtherLogin = otherLogin
    }

    /**
     * 预取号：提前向运营商获取本机号码，加快之后的一键登录
     */
    fun prefetchMobileNumber() {
        mQuickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                Logger.log("QuickLogin prefetch: $mobileNumber")
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                Logger.log("QuickLogin prefetch error: $msg")
            }
        })
    }

    /**
     * 一键登录
     *
     * @param onSuccess gets the one-key token and the carrier's access code
     * @param onFail runs when no token can be had (no SIM, carrier error) or the user backs out,
     * so the caller can offer another way to sign in
     */
    fun onePass(onSuccess: (token: String, accessCode: String) -> Unit, onFail: () -> Unit) {
        val quickLogin = mQuickLogin ?: return onFail()
        quickLogin.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                onSuccess(YDToken, accessCode)
            }

            override fun onGetTokenError(YDToken: String, msg: String) {
                Logger.log("QuickLogin onePass error: $msg")
                quickPage()
                onFail()
            }

            override fun onCancelGetToken() {
                onFail()
            }
        })
    }

    /**
     * 关闭一键登录授权页
     */
    fun quickPage() {
        mQuickLogin?.quitActivity()
    }
}
