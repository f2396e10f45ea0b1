/*
 * Wraps one network call as a flow that emits loading, then either success with d and m or an
 * error. Error messages are also shown as a toast, and thrown exceptions become a generic error.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.data.remote.BaseResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class NetworkResource<RequestType> {
    fun asFlow() = flow<Resource<RequestType>> {
        emit(Resource.loading(null))

        val apiResponse = createCall()

        val data = apiResponse.body()?.d

        if(apiResponse.isSuccessful && apiResponse.body()?.c == 0){
            emit(Resource.success(data, apiResponse.body()?.m))

            return@flow
        }
        // Success with c of 0 has already returned, so this branch handles HTTP failures using the
        // HTTP message and status.
        if(!apiResponse.isSuccessful || apiResponse.body()?.c == 0){
            emit(Resource.error<RequestType>(apiResponse.message(), apiResponse.code(), null))
            toast(apiResponse.message())

            return@flow
        }

        // The remaining case is HTTP success with a nonzero c. The message falls back to empty
        // text and c to 0.
        emit(Resource.error<RequestType>(apiResponse.body()?.m ?: "", apiResponse.body()?.c ?: 0, null))
        apiResponse.body()?.m?.let {
            toast(it)
        }
    }.catch { error ->
        error.printStackTrace()
        emit(Resource.error<RequestType>("Network error! Can't get latest posts."))

    }

    protected abstract suspend fun createCall(): Response<out BaseResult<RequestType>>
}
