/*
 * Wraps an Agora RtcEngine for audio-only channels and ties its cleanup to a lifecycle owner.
 * Constructing the client registers it as an observer, while the engine and its event handler are
 * built lazily on first use. joinChannel and leaveChannel flip isJoin so that repeated calls do
 * nothing. ON_DESTROY leaves the channel, destroys the engine and unregisters the observer, in
 * that order.
 */
package com.zentabex.crutch.agorartc

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zentabex.datafusion.business.ShareData
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions

/**
 * Description: 声网语音RTC客户端
 */
class VoiceRTCClient(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    logger: ((String) -> Unit)? = null
) : LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var isJoin = false

    /**
     * Starts true to match the audience role the engine is created with. A changed value maps true
     * to role 2 (audience) and false to role 1 (broadcaster), and an equal value never touches the
     * engine.
     */
    var isMute: Boolean = true
        set(value) {
            if (value != field) {
                mRtcEngine.setClientRole(if (value) 2 else 1)
                field = value
            }
        }

    /**
     * Each callback only formats a message for the optional logger, and does nothing when no
     * logger was given.
     */
    private val rtcHandler: IRtcEngineEventHandler by lazy {
        object : IRtcEngineEventHandler() {
            override fun onWarning(warn: Int) {
                logger?.invoke("RTC警告：Code $warn")
            }

            override fun onError(err: Int) {
                logger?.invoke("RTC错误：Code $err")
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                logger?.invoke("RTC提示：${uid}加入(${channel})成功，耗时${elapsed}毫秒")
            }

            override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                logger?.invoke(
                    "RTC提示：因某些原因断开连接，${uid}重新加入(${channel})成功。" +
                            "\n重连到连接成功耗时${elapsed}毫秒"
                )
            }

            override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
                logger?.invoke("RTC提示：当前用户语音发送状态变化，$oldRole to $newRole")
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                logger?.invoke("RTC提示：用户${uid}进入，耗时${elapsed}毫秒")
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                logger?.invoke("RTC提示：用户${uid}离开，Code：$reason")
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                logger?.invoke("RTC提示：网络状态变化，Code：$state，$reason")
            }
        }
    }

    /**
     * Built on first access with video off, the speakerphone on and the audience role, so a new
     * engine starts muted.
     */
    private val mRtcEngine: RtcEngine by lazy {
        RtcEngine.create(context, "YOUR_AGORA_APP_ID", rtcHandler).apply {
            //频道模式
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            disableVideo() // 语音通话禁用视频
            setDefaultAudioRoutetoSpeakerphone(true)// 开启扬声器
            setClientRole(Constants.CLIENT_ROLE_AUDIENCE)// 旁听，禁言
        }
    }

    private val options: ChannelMediaOptions by lazy {
        ChannelMediaOptions().apply {
            //加入频道后自动接受所有的音频流
            autoSubscribeAudio = true
            //不自动接受视频流
            autoSubscribeVideo = false
        }
    }

    /**
     * @param token 频道密钥
     * @param room 频道号
     * @param mute 是否禁音
     */
    fun joinChannel(token: String, room: String, mute: Boolean = true) {
        // The flag is set before the engine call, so repeated calls are ignored even while the
        // first join is still connecting; a join the engine rejects clears it.
        if (isJoin) return
        isJoin = true
        // Set before the engine joins, so the chosen role is already in place when the channel is
        // entered.
        isMute = mute
        // A nonzero return from joinChannel means the engine refused the join, so clearing the
        // flag lets a later call try again.
        if (mRtcEngine.joinChannel(token, room, "", ShareData.spUserID.toInt(), options) != 0) isJoin = false
    }

    fun leaveChannel() {
        // Leaving without a prior join returns early, so the engine is not called.
        if (!isJoin) return
        isJoin = false
        mRtcEngine.leaveChannel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeDestroy() {
        leaveChannel()
        // The static destroy releases the engine even if no join happened.
        RtcEngine.destroy()
        // Removing the observer after cleanup stops further lifecycle events from reaching this
        // instance.
        lifecycleOwner.lifecycle.removeObserver(this)
    }


}
