/*
 * Runs post-detail actions for the UI. Each public method launches a coroutine in viewModelScope,
 * collects a flow from RoomRepository and writes the results into a LiveData. The like, comment
 * and delete methods pass on every emitted Resource, while postDetail and the follow methods react
 * only to SUCCESS. postDetailBean is shared state that must be set before postDetail, followUser
 * or cancelFollowUser is called.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.mainpage.view.adapter.PostDetailBean
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * Holds the post being shown, and postDetail replaces it with the fetched copy on success.
     */
    var postDetailBean = MutableLiveData<PostDetailBean>()

    val isLikeResult = MutableLiveData<Resource<Any>>()
    val commentResult = MutableLiveData<Resource<Any>>()
    val commentDeleteResult = MutableLiveData<Resource<Any>>()
    val postDeleteResult = MutableLiveData<Resource<Any>>()

    fun doPostLike(dynamicId: String, type: String) {
        viewModelScope.launch {
            roomRepository.doPostLike(dynamicId, type).collect {
                // Each emitted Resource is passed through unchanged, so observers see every status
                // in turn; the other three result methods work the same way.
                isLikeResult.value = it
            }
        }
    }

    fun doComment(dynamicId: String, toUserId: String, content: String, commentId: String?) {
        viewModelScope.launch {
            roomRepository.doComment(dynamicId, toUserId, content, commentId).collect {
                commentResult.value = it
            }
        }
    }

    fun deletePost(id: String) {
        viewModelScope.launch {
            roomRepository.deletePost(id).collect {
                postDeleteResult.value = it
            }
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            roomRepository.deleteComment(commentId).collect {
                commentDeleteResult.value = it
            }
        }
    }

    /**
     * Set to true or false only when a follow or unfollow succeeds, and left unset until one does.
     */
    val isFollow = MutableLiveData<Boolean>()
    fun postDetail() {
        viewModelScope.launch {
            roomRepository.postDetail(postDetailBean.value?.id.toString()).collect {
                // Other statuses are ignored, so the current bean stays in place; on success, data
                // is asserted non-null.
                if (it.status == Status.SUCCESS) {
                    postDetailBean.value = it.data!!
                }
            }
        }
    }

    fun followUser() {
        viewModelScope.launch {
            // Throws if postDetailBean has no value yet.
            roomRepository.followUser(postDetailBean.value!!.user_id).collect {
                if (it.status == Status.SUCCESS) {
                    isFollow.value = true
                }
            }
        }
    }

    fun cancelFollowUser() {
        viewModelScope.launch {
            roomRepository.cancelFollowUser(postDetailBean.value!!.user_id).collect {
                if (it.status == Status.SUCCESS) {
                    isFollow.value = false
                }
            }
        }
    }
}
