/*
 * Emits the stored value, then may fetch from the network, saves a good payload or emits an error,
 * and finally mirrors the database stream. Subclasses supply the read, the call, the save and the
 * fetch decision.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.remote.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

abstract class NetworkBoundResource<RESULT, REQUEST> {

    fun asFlow() = flow<Resource<RESULT>> {
        // Takes only the first database value, so cached data is shown before any network call
        // starts.
        val dbValue = loadFromDb().first()

        emit(Resource.success(dbValue))


        if (!shouldFetch(dbValue))
            return@flow

        emit(Resource.loading(null))

        val apiResponse = createCall()


        val data = apiResponse.body()?.d

        // A null d skips the save but still reaches the database stream below.
        if (apiResponse.isSuccessful && apiResponse.body()?.c == 0) {

            data?.let { saveCallResult(it) }
        } else if (apiResponse.isSuccessful && apiResponse.body()?.c != 0) {


            emit(Resource.error<RESULT>(apiResponse.body()?.m ?: "", apiResponse.body()?.c
                    ?: 0, null))

        } else {
            emit(Resource.error<RESULT>(apiResponse.message(), apiResponse.code(), null))
        }

        // Runs after a success or either error, so later database updates keep flowing to the
        // collector.
        emitAll(loadFromDb().map { Resource.success(it) })
    }
            .catch { e ->
                e.printStackTrace()

                emit(Resource.error<RESULT>("Network error! Can't get latest posts."))
            }

    protected open fun shouldFetch(data: RESULT) = true

    protected abstract suspend fun saveCallResult(item: REQUEST)

    protected abstract fun loadFromDb(): Flow<RESULT>

    protected abstract suspend fun createCall(): Response<BaseResult<REQUEST>>
}
