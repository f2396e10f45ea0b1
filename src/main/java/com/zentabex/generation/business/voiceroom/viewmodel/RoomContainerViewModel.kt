/*
 * Sends mic and moderation requests for a voice room through the repository, each in a coroutine
 * cancelled with the view model. Every emitted value is written into the matching LiveData, which
 * keeps only the latest.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class RoomContainerViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
) : ViewModel() {

    /**
     * Shared by all calls to applyWheat, so if two calls overlap, whichever flow emits last
     * decides what observers see.
     */
    val applyResult = MutableLiveData<Resource<String>>()
    val closeMicResult = MutableLiveData<Resource<String>>()
    val muteResult = MutableLiveData<Resource<String>>()

    fun applyWheat(roomId: String, type: Int) {
        viewModelScope.launch {
            // Setting value directly needs the main thread, which viewModelScope's default
            // dispatcher provides.
            roomRepository.requestMic(roomId, type).collect { applyResult.value = it }
        }
    }

    fun closeMic(roomId: String, userId: String) {
        viewModelScope.launch {
            roomRepository.closeMic(roomId, userId).collect { closeMicResult.value = it }
        }
    }

    /**
     * isMute is passed through unchanged, so the same method both mutes and unmutes.
     */
    fun muteUser(roomId: String, userId: String, isMute: Boolean) {
        viewModelScope.launch {
            roomRepository.muteUser(roomId, userId, isMute).collect { muteResult.value = it }
        }
    }

    fun agreeVipApply(roomId: String, userId: String, isAgree: Boolean) {
        viewModelScope.launch {
            // The result is not published anywhere; the flow is only run.
            roomRepository.agreeOrResultVipApply(roomId, userId, isAgree).collect { }
        }
    }
}
