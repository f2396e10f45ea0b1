/*
 * Exposes two LiveData fields for the UI, each filled by collecting a repository Flow inside
 * viewModelScope, so collection is cancelled when the view model is cleared. Every Resource the
 * flow emits is written straight into the matching field.
 */
package com.zentabex.generation.business.diamond

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.DiamondRepository
import com.zentabex.generation.data.repository.GiftRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.entity.UserBalance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class DiamondExchangedViewModel @Inject constructor(
    private val diamondRepository: DiamondRepository,
    private val giftRepository: GiftRepository
): ViewModel() {
    val exchangeResult = MutableLiveData<Resource<Any>>()
    val userBalance = MutableLiveData<Resource<UserBalance>>()

    fun requestExchange(amount: String) {
        viewModelScope.launch {
            diamondRepository.exchangeDiamond(amount).collect {
                // Each emission replaces the previous value. viewModelScope runs on the main
                // dispatcher, so setting value directly is allowed here.
                exchangeResult.value = it
            }
        }
    }

    fun requestBalance() {
        viewModelScope.launch {
            giftRepository.userBalance().collect {
                userBalance.value = it
            }
        }
    }
}
