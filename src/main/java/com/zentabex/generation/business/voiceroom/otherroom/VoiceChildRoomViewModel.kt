/*
 * Fetches the room list for the category in categoryId and publishes each emitted Resource to
 * otherRoomBean; set categoryId before calling getOtherRoomList, because its value, which may be
 * null, is read once inside the launched coroutine.
 */
package com.zentabex.generation.business.voiceroom.otherroom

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
class VoiceChildRoomViewModel@Inject constructor(
    private val roomRepository: RoomRepository
) : ViewModel() {
    val otherRoomBean = MutableLiveData<Resource<OtherRoomBean>>()
    val categoryId = MutableLiveData<String>()
    fun getOtherRoomList() {
        viewModelScope.launch {
            roomRepository.getOtherRoomList(categoryId.value).collect {
                // postValue hands each value to the main thread, and rapid posts may merge into
                // only the last one.
                otherRoomBean.postValue(it)
            }
        }
    }
}
