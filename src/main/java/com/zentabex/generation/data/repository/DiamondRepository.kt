/*
 * Exposes the diamond exchange endpoint as a flow, wrapping a single ApiService.exchangeDiamond
 * call in an anonymous NetworkResource and returning its asFlow().
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.remote.ApiService
import javax.inject.Inject

class DiamondRepository @Inject constructor(
    private val apiService: ApiService
) {

    fun exchangeDiamond(amount: String) = object : NetworkResource<Any>() {

        override suspend fun createCall() = apiService.exchangeDiamond(amount)
    }.asFlow()
}
