/*
 * Wraps instant-messaging group membership and the voice RTC channel for a room as coroutine
 * flows. joinRoomGroup and quitRoomGroup check IMManager's login state first; if not logged in,
 * they fetch credentials from the API, log in through V2TIMManager, and only then join or quit.
 * Each stage passes a failed Resource on through copyNothing instead of continuing. SDK callbacks
 * are bridged with callbackFlow, and the hasJoinGroup flag is shared state that lets joinGroup
 * skip repeated joins. The voice methods delegate to VoiceRtcClient.
 */
package com.zentabex.generation.data.repository

import com.zentabex.crutch.im.IMManager
import com.zentabex.generation.data.VoiceRtcClient
import com.zentabex.generation.data.local.PreferenceStorage
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.BaseResult
import com.zentabex.generation.entity.IMInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import retrofit2.Response

class IMRepository @Inject constructor(
    private val apiService: ApiService,
    private val client: VoiceRtcClient,
    private val preferenceStorage: PreferenceStorage
){

    /**
     * Read once at construction, whereas joinVoiceRtcChanel reads storage again on every call.
     */
    val userId = preferenceStorage.getUserId()

    /**
     * Exposes the RTC client's own channel, so receivers here and in the client share its
     * elements.
     */
    val eventChannel: Channel<List<Int>> = client.eventChannel

    /**
     * Set by joinGroup's success callback; once true, later joins emit Resource.none() without
     * calling the SDK.
     */
    var hasJoinGroup = false

    fun joinRoomGroup(groupId: String)
    : Flow<Resource<String>> {
        if (IMManager.isLogin())
            return joinGroup(groupId)
        // A stage runs only when the previous one gave SUCCESS with non-null data; loginIm emits
        // Resource.success(""), whose empty but non-null data lets the join proceed.
        return requestIMInfo().flatMapConcat {
            if (it.status == Status.SUCCESS && it.data != null) {
                loginIm(it.data.account, it.data.sign)
            } else
                flow { emit(it.copyNothing()) }
        }.flatMapConcat {
            if (it.status == Status.SUCCESS && it.data != null) {
                joinGroup(groupId)
            } else {
                flow { emit(it.copyNothing()) }
            }
        }
    }


    fun quitRoomGroup(groupId: String)
    : Flow<Resource<String>> {
        if (IMManager.isLogin())
            return quiteGroup(groupId)
        return requestIMInfo().flatMapConcat {
            if (it.status == Status.SUCCESS && it.data != null) {
                loginIm(it.data.account, it.data.sign)
            } else
                flow { emit(it.copyNothing()) }
        }.flatMapConcat {
            if (it.status == Status.SUCCESS && it.data != null) {
                quiteGroup(groupId)
            } else {
                flow { emit(it.copyNothing()) }
            }
        }
    }

    fun joinVoiceRtcChanel(token: String, room: String){
        // The stored user id must parse as an Int, or toInt throws NumberFormatException.
        client.joinChannel(token, room, preferenceStorage.getUserId().toInt())
    }

    fun leaveChannel() = client.onDestroy()

    fun setMute(isMute: Boolean) = client.setMute(isMute)

    private fun requestIMInfo(): Flow<Resource<IMInfo>>{
        return object : NetworkResource<IMInfo>(){
            override suspend fun createCall(): Response<BaseResult<IMInfo>> {
                return apiService.imInfo()
            }
        }.asFlow()
    }

    private fun loginIm(userID: String, userSig: String): Flow<Resource<String>>{
        // callbackFlow turns the one-shot SDK callback into a flow; awaitClose keeps it open after
        // the value is offered, so it ends only when the collector cancels, and isActive skips
        // offering after that.
        return callbackFlow<Resource<String>> {
            V2TIMManager.getInstance().login(userID, userSig, object : V2TIMCallback{
                override fun onSuccess() {
                    if (isActive) {
                        offer(Resource.success(""))
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    if (isActive) {
                        // The numeric SDK code becomes the error message string and desc is
                        // dropped.
                        offer(Resource.error(code.toString(), 0, null))
                    }
                }
            })

            awaitClose()
        }
    }

    private fun joinGroup(groupId: String): Flow<Resource<String>> {
        if (hasJoinGroup) {
            return flow { emit(Resource.none()) }
        }
        return callbackFlow<Resource<String>> {
            V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback{
                override fun onSuccess() {
                    // Set before the isActive check, so the flag changes even if the collector is
                    // already gone.
                    hasJoinGroup = true
                    if (isActive) {
                        offer(Resource.success(groupId))
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // Code 10013 yields the same success value as onSuccess, but hasJoinGroup is
                    // left unchanged.
                    if (code == 10013) {
                        // 已加入群状态
                        if (isActive) {
                            offer(Resource.success(groupId))
                        }
                    } else {
                        if (isActive) {
                            offer(Resource.error(code.toString(), 0, null))
                        }
                    }
                }
            })

            awaitClose()
        }
    }

    /**
     * Unlike joinGroup, this neither checks nor updates hasJoinGroup.
     */
    private fun quiteGroup(groupId: String): Flow<Resource<String>> {
        return callbackFlow<Resource<String>> {
            V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback{
                override fun onSuccess() {
                    if (isActive) {
                        offer(Resource.success(groupId))
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // Code 10010 gives the same success value as onSuccess; every other code
                    // becomes an error Resource.
                    if (code == 10010) {
                        // 已退出状态
                        if (isActive) {
                            offer(Resource.success(groupId))
                        }
                    } else {
                        if (isActive) {
                            offer(Resource.error(code.toString(), 0, null))
                        }
                    }
                }
            })

            awaitClose()
        }
    }





}
