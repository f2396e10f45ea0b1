/*
 * Wraps three ApiService calls for listing, starting and cancelling pairing as flows of Resource
 * values. Each call goes through NetworkResource with nullable data and has no local cache.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.BaseResult
import com.zentabex.generation.entity.MarginalBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class MarginalRepository @Inject constructor(private val apiService: ApiService) {

    /**
     *  匹配列表
     */
    fun marginalPairList(): Flow<Resource<MarginalBean?>> {
        return object : NetworkResource<MarginalBean?>(){
            override suspend fun createCall(): Response<BaseResult<MarginalBean>>  {
                return apiService.marginalPairList(); 
            }
        }.asFlow()
    }

    /**
     *  开始匹配
     */
    fun marginalPairStart(isShowFace: Boolean): Flow<Resource<String?>> {
        return object : NetworkResource<String?>(){
            override suspend fun createCall(): Response<BaseResult<String>>  {
                // The flag goes to the server as the string "Y" for true and "N" for false.
                return apiService.marginalPairStartMatch(if(isShowFace) "Y" else "N"); 
            }
        }.asFlow()
    }



    /**
     *  取消匹配
     */
    fun marginalPairCancel(orderNo: String): Flow<Resource<String?>> {
        return object : NetworkResource<String?>(){
            override suspend fun createCall(): Response<BaseResult<String>>  {
                // The orderNo string is passed through unchanged to identify the pairing to
                // cancel.
                return apiService.marginalPairStartCancel(orderNo)
            }
        }.asFlow()
    }



}
