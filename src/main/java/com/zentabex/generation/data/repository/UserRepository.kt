/*
 * Builds flows of Resource results for the friend, visitor and room-share endpoints. Each method
 * wraps one ApiService call in an anonymous NetworkResource, whose createCall supplies the
 * Retrofit response, and exposes it through asFlow.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.local.PreferenceStorage
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.BaseResult
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.VoiceUserInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {

    /**
     * 私聊/心动列表
     */
    fun friendList(page: Int): Flow<Resource<ListBean<VoiceUserInfo>>> {

        return object : NetworkResource<ListBean<VoiceUserInfo>>() {
            /**
             * Only createCall is overridden, so all other handling of the request and response
             * comes from NetworkResource.
             */
            override suspend fun createCall(): Response<BaseResult<ListBean<VoiceUserInfo>>> {
                return apiService.friendList(page)
            }
        }.asFlow()
    }

    /**
     * 访客
     */
    fun visitorList(page: Int, type: Int): Flow<Resource<ListBean<VoiceUserInfo>>> {

        return object : NetworkResource<ListBean<VoiceUserInfo>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<VoiceUserInfo>>> {
                return apiService.visitorList(page, type)
            }
        }.asFlow()
    }

    /**
     * type
     * 5：房间分享
     */
    fun shareRoomToUser(userId: Int, roomId: String): Flow<Resource<Any>> {
        // Joins the target user id and the stored current user id with an underscore, so target 12
        // and own id 34 give 12_34.
        val chatId = "${userId}_${storage.userId}"
        return object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.sendChat(chatId, roomId, userId, 5)
            }
        }.asFlow()
    }

}
