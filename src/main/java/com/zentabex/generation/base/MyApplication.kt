/*
 * Initialises the app's shared services once, when the process starts. onCreate runs its setup
 * calls in a fixed order: ContextHelper comes first because initBugly and UMManager later read
 * ContextHelper.channel. Most steps run synchronously on the main thread. Video capture is the
 * exception: it runs on a separate thread and fills the companion's mVideoManager, which other
 * code reads as shared state. channelId is a mutable companion field that starts empty.
 */
package com.zentabex.generation.base

import android.text.TextUtils
import com.faceunity.nama.FURenderer
import com.faceunity.nama.kt.BeautyConfigDelegate
import com.hn.library.HnBaseApplication
import com.zentabex.crutch.im.IMManager
import com.zentabex.crutch.quickpass.QuickLoginManager
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.beautyconfig.MyBeautyConfig
import com.zentabex.generation.business.live.PreprocessorFaceUnity
import com.zentabex.generation.temp.TestOverlay
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.debugAction
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.filesupport.TakePhotoHelper
import com.zentabex.generation.willpower.network.HttpHelper
import com.zentabex.generation.willpower.notification.NotificationHelper
import com.zentabex.generation.willpower.rxsupport.RxError
import com.opensource.svgaplayer.SVGACache
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import io.agora.capture.video.camera.CameraVideoManager

open class MyApplication : HnBaseApplication() {
    companion object {
        /**
         * This is assigned only inside the thread started by initVideoCaptureAsync, so reading it
         * before that thread finishes throws UninitializedPropertyAccessException.
         */
        lateinit var mVideoManager: CameraVideoManager
        var channelId = ""
    }

    /**
     * Keep ContextHelper.init first, because initBugly and UMManager.init read
     * ContextHelper.channel and would see whatever value it holds before initialisation.
     */
    override fun onCreate() {
        super.onCreate()
        // 初始化各种工具类的上下文
        ContextHelper.init(this)
        // Bugly初始化
        initBugly()
        //SharePreference初始化
        ShareData.initSP(this)
        // 异常处理初始化
        RxError.init(this)
        // 设置网络请求管理类的上下文
        HttpHelper.init(this)
        // The refresh layouts get their header and footer here: without them pull-to-refresh, autoRefresh and
        // load-more never start.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        //推送渠道设置
        NotificationHelper.initChannel(this) {
            channel("CHANNEL_MESSAGE_ID", "消息推送")
            channel("CHANNEL_LIVE_PUSH", "开播推送")
        }
        //推送处理
        PushRedistribute.init()
        //一键登录SDK初始化
        QuickLoginManager.init(this) { _, _ ->
            QuickLoginManager.quickPage()
            // The callback ignores both of its arguments and always calls quickPage and then
            // navigate2Login.
            PageRouter.navigate2Login()
        }

        //播放器hook
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)

        // 视频采集初始化
        initVideoCaptureAsync()
        //IM初始化
        IMManager.run {
            //设置im登录数据无效的回调
            afterUserSigExpired = EnsureIMInfo::keepIM
            //设置im顶号的回调
            afterKickedOffline = PushRedistribute::killOnline
            // Both callbacks are assigned before init, so they are already in place when IMManager
            // starts.
            init(this@MyApplication)
        }
        //umeng统计
        UMManager.init(this, ContextHelper.channel)
        //礼物信息初始化
        EnsureGift.init(this)

        //拍照获取工具预加载缓存
        TakePhotoHelper.preLoad(this)

        // 动画初始化
        SVGACache.onCreate(this, SVGACache.Type.FILE)
        SVGALogger.setLogEnabled(false)

        //测试悬浮提示
        debugAction {
            // This runs only when debugAction executes its block.
            TestOverlay.init(this)
        }
    }

    private fun initBugly() {
        // An empty or null channel falls back to "origin", so a channel of "" is reported to crash
        // reporting as "origin".
        val channel = if (!TextUtils.isEmpty(ContextHelper.channel)) {
            ContextHelper.channel
        } else {
            "origin"
        }

        // 是否开启热更新能力
        Beta.enableHotfix = false
        // 设置开启显示打断弹窗
        Beta.enableNotification = true

        // The strategy carries the resolved channel into Bugly.init, so crash reports are grouped
        // by distribution channel.
        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel(channel)

        Bugly.init(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            false,
            strategy
        )
    }

    //异步初始化视频采集
    private fun initVideoCaptureAsync() {
        // The thread is started and never joined, so onCreate returns before mVideoManager is set.
        Thread {
            // Initialise video capture module
            val context = this@MyApplication.applicationContext
            // The beauty configuration and FURenderer are set up before CameraVideoManager is
            // built, because its PreprocessorFaceUnity depends on them.
            BeautyConfigDelegate.init(MyBeautyConfig)
            FURenderer.setup(context)
            mVideoManager = CameraVideoManager(
                context, PreprocessorFaceUnity(context)
            )
        }.start()
    }
}
