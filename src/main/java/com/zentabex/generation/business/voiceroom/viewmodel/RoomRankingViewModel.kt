/*
 * Exposes room ranking data to the UI through LiveData. Each request method launches a coroutine
 * in viewModelScope, which is cancelled when the ViewModel is cleared. The coroutine collects the
 * repository's Flow and writes every emitted Resource to a field. Income and consume rankings
 * share roomUserRanking, so observers see whichever emitted last. Repeated calls start new
 * collectors without cancelling earlier ones.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.RoomRanking
import com.zentabex.generation.entity.VoiceUserInfo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class RoomRankingViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) :ViewModel(){
    val roomUserRanking: MutableLiveData<Resource<ListBean<VoiceUserInfo>>> = MutableLiveData()
    val roomRanking: MutableLiveData<Resource<List<RoomRanking>>> = MutableLiveData()

    fun requestIncomeRanking(roomId: String,page: Int,type: Int){
        viewModelScope.launch {
            roomRepository.incomeRanking(roomId,page,type).collect {
                // Setting value directly is allowed because viewModelScope runs on the main
                // dispatcher. Each emission replaces the previous one.
                roomUserRanking.value = it
            }
        }
    }

    fun requestConsumeRanking(roomId: String,page: Int,type: Int){
        viewModelScope.launch {
            roomRepository.consumeRanking(roomId,page,type).collect {
                roomUserRanking.value = it
            }
        }
    }

    fun requestRoomRanking(type: Int){
        viewModelScope.launch {
            roomRepository.roomRanking(type).collect {
                roomRanking.value = it
            }
        }
    }
}
