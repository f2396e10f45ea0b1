/*
 * Exposes friend-list and room-share outcomes to observers as LiveData, each filled by collecting
 * a repository Flow inside viewModelScope. Each call launches its own coroutine and writes every
 * emitted Resource to its LiveData on the main thread, so observers see each state in emission
 * order.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.UserRepository
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.VoiceUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 好友列表 ViewModel
 */
@HiltViewModel
class FriendListViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /** 好友列表数据 */
    val friendList = MutableLiveData<Resource<ListBean<VoiceUserInfo>>>()

    /** 分享房间结果 */
    val shareRoomResult = MutableLiveData<Resource<Any>>()

    /**
     * 请求好友列表
     * @param page 页码
     */
    fun requestFriendList(page: Int) {
        viewModelScope.launch {
            // The LiveData holds only the latest emitted result, so each page replaces the
            // previous one rather than appending to it.
            userRepository.friendList(page).collect { result ->
                friendList.value = result
            }
        }
    }

    /**
     * 分享房间到指定好友
     * @param roomId 房间 ID
     * @param userId 目标用户 ID
     */
    fun shareToUserRoom(roomId: String, userId: Int) {
        viewModelScope.launch {
            // The repository takes the user ID first and the room ID second, the reverse of this
            // method's parameter order.
            userRepository.shareRoomToUser(userId, roomId).collect { result ->
                shareRoomResult.value = result
            }
        }
    }
}
