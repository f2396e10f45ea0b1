/*
 * Loads gift boxes, sends a gift and fetches draw results through RoomRepository, writing each
 * emitted Resource into its own MutableLiveData for the UI to observe. Each request runs in
 * viewModelScope, so collection stops when the view model is cleared. The mutable selectPosition,
 * boxNum and userId fields are read at call time, so the UI sets them before sending, and the
 * amount lookup needs giftList to already hold data.
 */
package com.zentabex.generation.business.voiceroom.bottom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel @Inject constructor(private val roomRepository: RoomRepository) :
    ViewModel() {
    val giveGift = MutableLiveData<Resource<String>>()
    fun getGiveGift_2() {
        // Amount of the selected box, or boxNum * 0 when no box is loaded
        val amount = giftList.value?.data?.getOrNull(selectPosition)?.amount ?: boxNum * 0
        viewModelScope.launch {

            // The repository gets a 1-based box number, so selectPosition 0 is sent as "1"; boxNum
            // 3 is sent as "3".
            roomRepository.getGiveGift(
                (selectPosition + 1).toString(),
                boxNum.toString(),
                amount.toString(),
                userId
            )
                .collect {
                    giveGift.value = it
                }
        }

    }

    val giftList = MutableLiveData<Resource<List<GiftBoxBean>>>()
    fun getGiftList_2() {
        viewModelScope.launch {
            roomRepository.getGiftBoxList()
                .collect {
                    giftList.value = it
                }
        }

    }

    val giftResultList = MutableLiveData<Resource<List<GiftResultBean>>>()
    fun getGiftResultList(num: String) {
        viewModelScope.launch {
            roomRepository.getGiftResultList((selectPosition + 1).toString(), num)
                .collect {
                    giftResultList.value = it
                }
        }

    }

    /**
     * Zero-based index into giftList's data, which also picks the box that getGiftResultList asks
     * about.
     */
    var selectPosition = 0
    var boxNum = 1
    var userId = ShareData.spUserID
    var userHeaderUrl = ShareData.spUserAvatar
}
