/*
 * Fetches call-related data for a user: anchor info before a call, a private-chat invitation for a
 * channel, and the user's push-live URL map. Each method wraps one ApiService call in an anonymous
 * NetworkResource and exposes it through asFlow(). userPushLiveUrl also reshapes each emitted
 * result, turning the raw map into a UserPushLiveBean.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.local.PreferenceStorage
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.entity.CallBeforeAnchor
import com.zentabex.generation.entity.InviteChat
import com.zentabex.generation.entity.UserPushLiveBean
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CallVideoRepository @Inject constructor(
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {

    fun beforeCallAnchorInfo(userId: String) =
        object : NetworkResource<CallBeforeAnchor>() {
            override suspend fun createCall() = apiService.anchorInfo(userId)
        }.asFlow()

    fun inviteChat(userId: String, channelId: String) =
        object : NetworkResource<InviteChat>() {
            // userId and channelId are passed in this order as the two arguments of
            // startPrivateChat.
            override suspend fun createCall() = apiService.startPrivateChat(
                userId,
                channelId
            )
        }.asFlow()

    /**
     * flatMapConcat maps each Resource from the network flow to a flow that emits exactly one item
     * and joins them in order. The caller therefore sees the same number and order of emissions,
     * with only successful ones changed.
     */
    fun userPushLiveUrl(userId: String) =
        object : NetworkResource<Map<String, String>>() {
            override suspend fun createCall() = apiService.userPushLiveUrl(userId)
        }.asFlow().flatMapConcat {
            // Successful results are wrapped into a UserPushLiveBean keyed by their channelId
            flow {
                // A result needs both SUCCESS status and a non-null map; a success with null data
                // goes to the else branch. The !! below throws NullPointerException when the map
                // has no "channelId" entry, and that error reaches the collector.
                if (it.status == Status.SUCCESS && it.data != null) {
                    emit(
                        Resource.success(
                            UserPushLiveBean(
                                it.data["channelId"]!! as String, it.data
                            )
                        )
                    )
                } else {
                    // Any other Resource goes through copyNothing instead of being emitted as it
                    // is, because its type parameter is Map<String, String> while this flow now
                    // carries UserPushLiveBean.
                    emit(it.copyNothing())
                }
            }
        }
}
