/*
 * Exposes the authentication, anchor-application, chat-status and profile endpoints of ApiService
 * as flows. Each method builds an anonymous NetworkResource whose createCall forwards its
 * arguments to exactly one ApiService call, and returns that object's asFlow(). The class keeps no
 * state beyond the injected ApiService, so its methods share nothing and can be called in any
 * order.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.business.auth.model.BroadcastDetail
import com.zentabex.generation.data.model.AnchorVerifyBody
import com.zentabex.generation.data.model.UpdateProfileBody
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.entity.ChatStateInfo
import com.zentabex.generation.entity.UnionEx
import com.zentabex.generation.entity.VerifiedInfo
import javax.inject.Inject

class AuthenticationRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * The type argument is passed to ApiService unchanged, and the result is typed here as a list
     * of BroadcastDetail.
     */
    fun broadcastDetail(type: Int) = object : NetworkResource<List<BroadcastDetail>>() {

        override suspend fun createCall() = apiService.broadcastDetail(type)
    }.asFlow()

    fun verifiedInfo() = object : NetworkResource<VerifiedInfo>() {

        override suspend fun createCall() = apiService.verifiedInfo()
    }.asFlow()

    fun unionList() = object : NetworkResource<UnionEx>() {

        override suspend fun createCall() = apiService.unionList()
    }.asFlow()

    fun applyAnchor(
        request: AnchorVerifyBody
    ) = object : NetworkResource<Any>() {

        override suspend fun createCall() = apiService.applyAnchor(request)
    }.asFlow()

    /**
     * The flag becomes the numeric code the endpoint takes: true sends 3 and false sends 1, so no
     * other code can be sent through this method.
     */
    fun updateChatStatus(online: Boolean) = object : NetworkResource<Any>() {

        override suspend fun createCall() = apiService.updateChatStatus(
            if (online) 3 else 1
        )
    }.asFlow()

    fun chatStateInfo() = object : NetworkResource<ChatStateInfo>() {

        override suspend fun createCall() = apiService.chatStateInfo()
    }.asFlow()

    fun updateProfile(
        request: UpdateProfileBody
    ) = object : NetworkResource<Any>() {

        override suspend fun createCall() = apiService.updateProfile(request)
    }.asFlow()
}
