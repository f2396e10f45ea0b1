/*
 * Backs a user profile screen: each action launches a coroutine in viewModelScope that collects a
 * RoomRepository flow and publishes the result through LiveData or plain state. The user id must
 * be set before any call, because every action reads it with a non-null assertion. The follow
 * actions set isFollow only when an emission succeeds, and block flips isBlock only on success.
 */
package com.zentabex.generation.business.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.userinfo.viewmodel.UserDetailInfo
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
) : ViewModel() {

    // 查看用户详情
    val userDetailInfo: MutableLiveData<Resource<UserDetailInfo>> = MutableLiveData()

    // 拉黑
    var isBlock = false
    // 关注/取关
    var isFollow: MutableLiveData<String> = MutableLiveData()

    private var _userId: String? = null
    /**
     * Plain pass-through to _userId; setting it does not trigger a fetch, so call getUserInfo
     * afterwards.
     */
    var userId: String?
        get() = _userId
        set(value) {
            _userId = value
        }

    // 举报结果
    val reportUserResult: MutableLiveData<Resource<Any>> = MutableLiveData()

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        viewModelScope.launch {
            roomRepository.getUserInfo(_userId!!)
                .collect {
                    // Each emission (for example a loading state and then a result) replaces the
                    // previous value.
                    userDetailInfo.value = it
                }
        }
    }

    /**
     * 举报用户
     */
    fun report(content: String) {

        viewModelScope.launch {
            roomRepository.report(_userId!!, content).collect {
                reportUserResult.value = it
            }
        }
    }

    /**
     * 关注
     */
    fun followUser() {
        viewModelScope.launch {
            // toInt throws NumberFormatException when the id is not numeric, for example "abc".
            roomRepository.followUser(_userId!!.toInt()).collect {
                // Non-success emissions leave isFollow unchanged, so observers see no change on
                // failure.
                if (it.status == Status.SUCCESS) {
                    isFollow.value = "Y"
                }
            }
        }
    }

    /**
     * 取关
     */
    fun cancelFollowUser() {
        viewModelScope.launch {
            roomRepository.cancelFollowUser(_userId!!.toInt()).collect {
                if (it.status == Status.SUCCESS) {
                    isFollow.value = "N"
                }
            }
        }
    }

    /**
     * 拉黑/取消拉黑：已拉黑时传 "2"，否则传 "1"
     */
    fun block() {
        viewModelScope.launch {
            // Example: isBlock is false, so "1" is sent and success makes it true; the next call
            // sends "2".
            roomRepository.block(_userId!!, if (isBlock) "2" else "1").collect {
                if(it.status == Status.SUCCESS) {
                    isBlock = !isBlock
                }
            }
        }
    }
}
