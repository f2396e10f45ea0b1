/*
 * Wraps Umeng's share component for WeChat. init registers the WeChat app credentials,
 * doWechatOauthVerify turns the callback-based sign-in into a one-value Observable, and
 * shareWebsite posts the app's download page to a WeChat chat or to Moments. The hosting activity
 * must forward its results to onActivityResult so the SDK gets the authorization page's answer. It
 * should call releaseApi when it goes away so the callbacks are dropped. Custom error reports only
 * go to the Android log under one tag.
 */
package com.zentabex.crutch.umeng

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zentabex.datafusion.business.ShareData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Description: 友盟管理（统计与错误上报、微信授权登录、微信分享）
 *
 * Statistics and error reports are written to the local log; WeChat sign-in and sharing go
 * through Umeng's share component.
 */
object UMManager {

    private const val TAG = "UMManager"

    /**
     * 微信开放平台的应用信息，发布时替换
     */
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

    /**
     * 分享链接没有下发时使用的下载地址
     */
    private const val SHARE_URL_DEFAULT = "https://downloads.app.example/app.apk"

    /**
     * Only the WeChat platform is configured here; the package name and channel are just written
     * to the log.
     */
    fun init(application: Application, channel: String) {
        Log.i(TAG, "init: ${application.packageName}, channel=$channel")
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET)
    }

    /**
     * 自定义错误上报
     */
    fun generateCustomLog(throwable: Throwable, type: String) {
        // The type string only labels the log line; the throwable's stack trace is logged along
        // with it.
        Log.e(TAG, "custom log [$type]", throwable)
    }

    /**
     * 微信授权并获取用户信息。
     *
     * Emits the user's data once (keys such as openid, unionid, access_token, name, iconurl) and
     * completes. A failed sign-in ends with [OauthVerifyError], one the user backed out of with
     * [OauthVerifyCancel]. The request itself is always made on the main thread.
     */
    fun doWechatOauthVerify(activity: Activity): Observable<Map<String, String>> =
        Observable.create<Map<String, String>> { emitter ->
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                // A null or empty data map counts as a failure. So a subscriber gets either one
                // non-empty map followed by completion, or an error, and never an empty emission.
                override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
                    if (data.isNullOrEmpty()) {
                        // tryOnError is used rather than onError: if the subscriber has already
                        // disposed, a late callback is dropped instead of reaching RxJava's global
                        // error handler.
                        emitter.tryOnError(OauthVerifyError())
                    } else {
                        emitter.onNext(data)
                        emitter.onComplete()
                    }
                }

                override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
                    emitter.tryOnError(OauthVerifyError(t))
                }

                override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                    emitter.tryOnError(OauthVerifyCancel())
                }
            })
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * 释放授权、分享的回调，页面销毁时调用
     */
    fun releaseApi(activity: Activity) {
        UMShareAPI.get(activity).release()
    }

    /**
     * 授权页返回的结果交给友盟处理
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 分享应用下载页到微信
     *
     * @param iconRes 分享卡片的缩略图
     * @param type 0 微信好友，1 朋友圈
     */
    fun shareWebsite(activity: Activity, iconRes: Int, type: Int) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        // An empty stored download URL falls back to the default address. The card's title and
        // description use the application label.
        val web = UMWeb(ShareData.spVersionDownloadUrl.ifEmpty { SHARE_URL_DEFAULT }).apply {
            title = appName
            description = "快来和我一起在${appName}聊天交友吧~"
            setThumb(UMImage(activity, iconRes))
        }
        // type 1 picks Moments (WEIXIN_CIRCLE). Any other value, not only 0, shares to a WeChat
        // chat.
        ShareAction(activity)
            .setPlatform(if (type == 1) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                // Each outcome only shows a short toast on the sharing activity; nothing is
                // reported back to the caller.
                override fun onResult(platform: SHARE_MEDIA) {
                    Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show()
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                    Log.e(TAG, "share failed", t)
                    Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show()
                }
            })
            .share()
    }
}
