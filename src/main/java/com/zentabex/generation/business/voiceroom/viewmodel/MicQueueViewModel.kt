/*
 * Turns the RoomRepository flows for the room's mic queue into LiveData that the UI observes. Each
 * public method launches a coroutine in viewModelScope and collects a repository flow. Every
 * emitted Resource is written to one of three LiveData fields, so observers see each emission in
 * order. The fields are independent of each other, and the methods can be called in any order.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.MicQueue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MicQueueViewModel @Inject constructor(private val roomRepository: RoomRepository) :
    ViewModel() {

    val micQueue = MutableLiveData<Resource<MicQueue>>()
    val requestResult = MutableLiveData<Resource<String>>()
    /**
     * On success this holds the position passed to agreeOrRefuseMic, so the caller knows which row
     * to drop. In every other case it holds the repository's resource passed through copyNothing.
     */
    val anchorHandleResult =
        MutableLiveData<Resource<Int>>() // int位置，用于从list中移除, 返回data==null是失败

    /**
     * 获取上麦排队列表
     * */
    fun requestMicQueue(roomId: String, page: Int) {
        viewModelScope.launch {
            roomRepository.micQueueList(roomId, page).collect {
                micQueue.value = it
            }
        }
    }

    /**
     * 用户申请上麦
     * */
    fun requestMic(roomId: String) {
        viewModelScope.launch {
            roomRepository.requestMic(roomId, 6).collect {
                requestResult.value = it
            }
        }
    }

    /**
     * 房主 接收或拒绝  用户的上麦请求
     * */
    fun agreeOrRefuseMic(position: Int, roomId: String, userId: String, isAgree: Boolean) {
        val status = if (isAgree) 1 else 4
        viewModelScope.launch {
            roomRepository.submitMicStatus(roomId, userId, status).collect {
                // 位置从Mic队列移除
                anchorHandleResult.value = if (it.status == Status.SUCCESS && it.data != null) {
                    Resource.success(position)
                } else {
                    it.copyNothing()
                }
            }
        }
    }

    /**
     * 请求上麦的用户, 取消申请上麦
     * 不需要监听结果
     * */
    fun cancelRequestMic(roomId: String) {
        viewModelScope.launch {
            roomRepository.submitMicStatus(roomId, roomRepository.userId, 5).collect {

            }
        }
    }
}
