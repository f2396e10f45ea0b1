/*
 * Loads and submits anchor certification data by collecting repository flows inside viewModelScope
 * and publishing each emitted Resource to its own LiveData. Chat status results are reduced to a
 * Boolean: a successful result with data becomes Resource.success, and anything else goes through
 * copyNothing. Broadcast details and profile updates are forwarded unchanged. Jobs stop when the
 * ViewModel is cleared.
 */
package com.zentabex.generation.business.auth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.auth.model.BroadcastDetail
import com.zentabex.generation.data.model.UpdateProfileBody
import com.zentabex.generation.data.repository.AuthenticationRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AnchorCertificationViewModel @Inject constructor(
    private val repository: AuthenticationRepository
): ViewModel() {

    // 聊天状态信息
    val chatStateInfo = MutableLiveData<Resource<Boolean>>()

    // 填写的个人信息
    val broadcastDetail = MutableLiveData<Resource<List<BroadcastDetail>>>()

    // 更新聊天状态结果
    val updateChatStatusResult = MutableLiveData<Resource<Boolean>>()

    // 更新资料结果
    val updateResult = MutableLiveData<Resource<Any>>()

    // 更新聊天状态
    fun updateChatStatus(online: Boolean) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value here is allowed;
            // every emission overwrites the previous one.
            repository.updateChatStatus(online).collect { result ->
                updateChatStatusResult.value = result.let { update ->
                    if (update.status == Status.SUCCESS && update.data != null) {
                        val isOnline = update.data
                        // The success value is the requested online flag, not the repository's
                        // data.
                        Resource.success(online)
                    } else {
                        // Any non-success status, or a success with null data, takes this branch.
                        update.copyNothing()
                    }
                }
            }
        }
    }

    // 获取认证填写的个人资料
    fun getBroadcastDetail(type: Int) {
        viewModelScope.launch {
            repository.broadcastDetail(type).collect { result ->
                broadcastDetail.value = result
            }
        }
    }

    // 获取聊天状态，chat_status 为 3 时为 true
    fun getChatStateInfo() {
        viewModelScope.launch {
            repository.chatStateInfo().collect { result ->
                chatStateInfo.value = when {
                    result.status == Status.SUCCESS && result.data != null -> {
                        // For example, chat_status 3 gives true, while 1 or 0 gives false.
                        Resource.success(result.data.chat_status == 3)
                    }
                    else -> result.copyNothing()
                }
            }
        }
    }

    // 更新个人资料
    fun updateProfile(body: UpdateProfileBody) {
        /**
         * 提交时 review 传 1
         */
        body.review = 1
        // review is set before launching, so the caller's body keeps review 1 even if the request
        // fails.
        viewModelScope.launch {
            repository.updateProfile(body).collect { result ->
                updateResult.value = result
            }
        }
    }
}
