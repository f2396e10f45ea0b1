/*
 * Exposes the pairing list as LiveData and runs pairing start and cancel requests through the
 * repository. marginalData turns the repository flow into LiveData, which collects only while
 * observed. startMatch stores each emission in matchResult, and cancelMatch later reads that
 * stored data as the cancel argument, so a cancel is sent only after a start has emitted data.
 */
package com.zentabex.generation.business.marginal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zentabex.generation.data.repository.MarginalRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.entity.MarginalBean

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MarginalViewModel @Inject constructor(private val marginalRepository: MarginalRepository) : ViewModel() {

    /**
     * Main-thread scope separate from viewModelScope, so a cancel launched on it is not cancelled
     * when the ViewModel is cleared.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    val marginalData: LiveData<Resource<MarginalBean?>> = marginalRepository.marginalPairList().asLiveData()

    /**
     * Latest start emission; its data is the argument cancelMatch passes to the cancel request.
     */
    val matchResult = MutableLiveData<Resource<String?>>()
    /**
     * Each call starts a new collector, and earlier ones keep running.
     */
    fun startMatch(isShowFace: Boolean) {
        viewModelScope.launch {
            marginalRepository.marginalPairStart(isShowFace).collect {
                matchResult.value = it
            }
        }
    }

    fun cancelMatch() {
        // Does nothing when there is no emission yet or its data is null.
        matchResult.value?.data?.let { data ->
            scope.launch {
                // Results of the cancel request are ignored
                marginalRepository.marginalPairCancel(data).collect {
                }
            }
        }
    }
}
