/*
 * Hilt-injected view model that forwards post list and like requests to RoomRepository and
 * publishes each emitted Resource into LiveData. Each call launches a coroutine in viewModelScope,
 * which is cancelled when the view model is cleared. LiveData.value is set on viewModelScope's
 * main dispatcher.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.mainpage.view.adapter.PostBean
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalVideoViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
) : ViewModel() {
    val postBean = MutableLiveData<Resource<PostBean>>()
    val isLikeResult = MutableLiveData<Resource<Any>>()

    /**
     * Read when getPostList is called, so callers set it first to request another page.
     */
    var page = 1

    fun getPostList(type: String, toUserId: String?) {
        viewModelScope.launch { 
            // Each emission replaces the previous LiveData value, so observers see every
            // intermediate state.
            roomRepository.getPostList(type, page, toUserId).collect { 
                postBean.value = it
            }
        }
    }

    fun doPostLike(dynamicId: String, type: String) {
        viewModelScope.launch {
            roomRepository.doPostLike(dynamicId, type).collect {
                isLikeResult.value = it
            }
        }
    }
}
