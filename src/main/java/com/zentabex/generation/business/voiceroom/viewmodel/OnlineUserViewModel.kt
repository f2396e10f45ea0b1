/*
 * Loads one page of the room's online users into onlineUserList. requestOnlineUserList launches in
 * viewModelScope, collects the repository flow and stores each emitted Resource, so observers may
 * see several states for one request. Each call starts its own collection, and overlapping calls
 * all write to the same LiveData.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.VoiceUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class OnlineUserViewModel @Inject constructor(private val roomRepository: RoomRepository):
ViewModel() {

    val onlineUserList = MutableLiveData<Resource<ListBean<VoiceUserInfo>>>()

    /**
     * 获取在线用户列表
     * */
    fun requestOnlineUserList(roomId: String, page: Int) {
        viewModelScope.launch {
            roomRepository.onlineUserList(roomId, page).collect {
                onlineUserList.value = it
            }
        }
    }

}
