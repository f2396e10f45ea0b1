/*
 * Wraps an Agora RtcEngine for audio-only live-broadcast rooms. The engine is created together
 * with its event handler when the class is built. joinChannel enters a room, setMute switches
 * between the audience and broadcaster roles, and onDestroy tears everything down. Speaker volume
 * reports from the engine become lists of user ids pushed into eventChannel. When the token is
 * about to expire, the handler fetches a new one for the stored groupId through ApiService and
 * passes it to the engine.
 */
package com.zentabex.generation.data

import android.content.Context
import android.util.Log
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.base.MyApplication
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.BaseResult
import com.zentabex.generation.data.repository.NetworkResource
import dagger.hilt.android.qualifiers.ApplicationContext
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import retrofit2.Response

class VoiceRtcClient @Inject constructor(
    @ApplicationContext context: Context,
    private val apiService: ApiService
) {
    private val TAG = "VoiceRtcClient"
    /**
     * Token-renewal coroutines run in this scope. onDestroy cancels it, so no renewal continues
     * after teardown.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Holds up to 10 speaker-id lists. Once it is full, senders suspend until a collector reads.
     */
    val eventChannel = Channel<List<Int>>(10)

    /**
     * Set by joinChannel and read during token renewal, so the new token is requested for the last
     * room joined.
     */
    private var groupId = ""
    private val rtcHandler = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
        }

        override fun onError(err: Int) {
            Log.d(TAG, "onError: $err")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            Log.d(TAG, "onJoinChannelSuccess: ")
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            Log.d(TAG, "onRejoinChannelSuccess: ")
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            Log.d(TAG, "onClientRoleChanged: ")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.d(TAG, "onUserJoined: ")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Log.d(TAG, "onUserOffline: ")
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            Log.d(TAG, "onConnectionStateChanged: ")
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            // Ids are mapped before sending: uid 0 becomes ShareData.spUserID parsed as an Int,
            // other uids pass through unchanged, and a parse failure gives 0. For example,
            // speakers with uids 0 and 42 and spUserID "7" produce [7, 42].
            if (speakers != null && speakers.isNotEmpty()) {
                GlobalScope.launch {
                    eventChannel.send(ArrayList<Int>(speakers.size).apply {
                        for (info in speakers) {
                            add(
                                // uid 0 stands for the local user
                                try {
                                    if (info.uid == 0) {
                                        ShareData.spUserID.toInt()
                                    } else {
                                        info.uid
                                    }
                                } catch (e: Exception) {
                                    0
                                }
                            )
                        }
                    })
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            scope.launch {
                object : NetworkResource<Map<String, String>>() {
                    override suspend fun createCall(): Response<BaseResult<Map<String, String>>> {
                        return apiService.rtcToken(groupId)
                    }
                }.asFlow().collect { value ->
                    if (value.data != null) {
                        // Only the rtcToken entry of the response map is used. Emissions whose
                        // data is null are ignored.
                        rtcEngine.renewToken(value.data["rtcToken"])
                    }
                }
            }
        }
    }

    /**
     * Configured once here: live-broadcast profile, video off, audio routed to the speakerphone,
     * starting in the audience role, and volume indication turned on. That indication is what
     * drives onAudioVolumeIndication.
     */
    private val rtcEngine: RtcEngine = RtcEngine.create(
        context,
        "YOUR_AGORA_APP_ID",
        rtcHandler
    ).apply {
        setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        disableVideo()
        setDefaultAudioRoutetoSpeakerphone(true)
        setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        enableAudioVolumeIndication(500, 3, false)
    }

    /**
     * Muting works by changing the role rather than the microphone: the audience role publishes no
     * audio, while the broadcaster role publishes it.
     */
    fun setMute(isMute: Boolean) {
        if (isMute) {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        } else {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)

        }
    }

    private var isJoin = false
    fun joinChannel(token: String, room: String, spUserId: Int) {
        // isJoin is reset only in onDestroy or when the engine rejects the join, so later calls on
        // this instance are ignored; a room equal to MyApplication.channelId is skipped.
        if (!isJoin && MyApplication.channelId != room) {
            groupId = room
            isJoin = true
            // Leaves any current channel before joining, so the engine is in only one room.
            rtcEngine.leaveChannel()
            val options = ChannelMediaOptions()
            options.autoSubscribeAudio = true
            options.autoSubscribeVideo = false
            // A nonzero return means the engine rejected the join, so isJoin is cleared to allow
            // another attempt.
            if (rtcEngine.joinChannel(token, room, "", spUserId, options) != 0) {
                isJoin = false
            }
        }
    }

    /**
     * The handler is removed before leaving, so no callbacks arrive during teardown.
     * RtcEngine.destroy releases the engine, so this instance should not be used after this call.
     */
    fun onDestroy() {
        rtcEngine.removeHandler(rtcHandler)
        rtcEngine.leaveChannel()
        RtcEngine.destroy()
        isJoin = false
        // Cancelling the scope stops any token-renewal coroutine that is still running.
        try {
            if (scope.isActive)
                scope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
