/*
 * Backs the gift panel of a voice room and of a text chat, plus the actions on a user's card. Each
 * request launches a coroutine in viewModelScope, collects a repository Flow and writes what it
 * emits into a LiveData field for the UI to observe. The selected gift in selectGift is shared
 * state: setPageIndex must fill it before any send method runs, because every send method reads it
 * with !!. The chat send methods also read toUserId and charRoomId, so initWithArgument must run
 * first. A send refreshes either the coin balance or the backpack, depending on where the gift
 * came from.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.model.SendGiftBody
import com.zentabex.generation.data.repository.GiftRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.CardUserInfo
import com.zentabex.generation.entity.GiftBean
import com.zentabex.generation.entity.GiftItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class GiftViewModel @Inject constructor(
    private val giftRepository: GiftRepository,
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * Holds each Resource the repository emits, including loading and error states, not just the
     * final list.
     */
    val giftList: MutableLiveData<Resource<List<GiftBean>>> = MutableLiveData()
    val userGiftList: MutableLiveData<Resource<List<GiftItem>>> = MutableLiveData()
    /**
     * Starts at 0.0 and changes only on a successful response that carries data, so failed calls
     * leave the last known balance.
     */
    val userBalance: MutableLiveData<Double> = MutableLiveData(0.0)
    /**
     * Set to true after a successful backpack send and never set back to false in this class.
     */
    val refreshBackpackResult: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays -1 until setPageIndex first selects a gift.
     */
    var selectPageIndex = -1
    val selectGift: MutableLiveData<GiftItem> = MutableLiveData()
    val sendGiftResult: MutableLiveData<Float> = MutableLiveData()
    val cardUserInfo: MutableLiveData<Resource<CardUserInfo>> = MutableLiveData()
    val followUserResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    val cancelFollowUserResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    /**
     * Mirrors the follow state: it is filled from card info and then flipped by the follow and
     * unfollow calls.
     */
    var isFollow = MutableLiveData<Boolean>()
    val reportUserResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    val kickUserResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    val forbidUserResult: MutableLiveData<Resource<Any>> = MutableLiveData()

    /**
     * Both IDs stay empty until initWithArgument runs.
     */
    var charRoomId = ""
    var toUserId = ""
    var refreshTextChatPage = MutableLiveData<Boolean>()

    /**
     * A missing key leaves the matching field as an empty string.
     */
    fun initWithArgument(argument: Bundle) {
        charRoomId = argument.getString("chat_room_id") ?: ""
        toUserId = argument.getString("toUserId") ?: ""
    }

    fun requestGiftList() {
        viewModelScope.launch {
            giftRepository.giftList().collect {
                giftList.value = it
            }
        }
    }

    fun requestUserGiftList() {
        viewModelScope.launch {
            giftRepository.userGiftList().collect {
                userGiftList.value = it
            }
        }
    }

    /**
     * Loading and error emissions are ignored, so only a successful response with data updates
     * userBalance.
     */
    fun requestUserBalance() {
        viewModelScope.launch {
            giftRepository.userBalance().collect {
                if (it.status == Status.SUCCESS && it.data != null) {
                    userBalance.value = it.data!!.user.user_coin.toDouble()
                }
            }
        }
    }

    /**
     * For a shop gift the selected item's id is the gift id, and the new balance comes from the
     * send response itself.
     */
    fun sendGift(userIds: List<Int>, number: Int, roomId: String) {
        val id = selectGift.value!!.id
        val sendGiftBody = SendGiftBody(userIds, number, id, roomId)
        viewModelScope.launch {
            giftRepository.sendGift(sendGiftBody).collect {
                if (it.status == Status.SUCCESS && it.data != null) {
                    userBalance.value = it.data!!.user.user_coin.toDouble()
                }
            }
        }
    }

    /**
     * toUserId.toInt() throws if toUserId is empty or not numeric, so initWithArgument must have
     * set a numeric ID first.
     */
    fun sendChatGift(number: Int) {
        val id = selectGift.value!!.id
        viewModelScope.launch {
            giftRepository.sendChatGift(toUserId.toInt(), number, id)
                .collect {
                    if (it.status == Status.SUCCESS && it.data != null) {
                        userBalance.value = it.data!!.user.user_coin.toDouble()
                    }
                }
        }
    }

    /**
     * For a backpack item, id is the backpack entry and gift_id is the gift, so both are passed.
     * Only the status is checked because there is no coin balance to update.
     */
    fun sendBackpackGift(userIds: List<Int>, number: Int, roomId: String) {
        val id = selectGift.value!!.id
        val giftId = selectGift.value!!.gift_id
        val sendGiftBody = SendGiftBody(userIds, number, giftId, roomId, id)
        viewModelScope.launch {
            giftRepository.sendGift(sendGiftBody).collect {
                if (it.status == Status.SUCCESS) {
                    refreshBackpackResult.value = true
                }
            }
        }
    }

    fun sendChatPackGift(number: Int) {
        val id = selectGift.value!!.id
        val giftId = selectGift.value!!.gift_id
        viewModelScope.launch {
            giftRepository.sendChatGift(toUserId.toInt(), number, giftId, id)
                .collect {
                    if (it.status == Status.SUCCESS) {
                        refreshBackpackResult.value = true
                    }
                }
        }
    }

    /**
     * With an item whose id is 7 and gift_id is 3, a backpack send gives backpackId "7" and giftId
     * "3". A shop send gives giftId "7" and backpackId null.
     */
    fun userChatSendGift(gift_num: Int, isFromPackage: Boolean) {
        // Only backpack gifts carry a backpack id; without one the coin balance is refreshed instead
        var backpackId: String? = null
        var giftId = ""
        if (isFromPackage) {
            backpackId = selectGift.value!!.id.toString()
            giftId = selectGift.value!!.gift_id.toString()
        } else {
            giftId = selectGift.value!!.id.toString()
        }
        viewModelScope.launch {
            giftRepository.userChatSendGift(
                charRoomId,
                toUserId,
                "2",
                gift_num.toString(),
                giftId,
                backpackId
            ).collect {
                if (it.status == Status.SUCCESS) {
                    // The chat page refresh fires on every success, before the branch that picks a
                    // balance reload or a backpack refresh.
                    refreshTextChatPage.value = true
                    if (backpackId.isNullOrEmpty()) {
                        requestUserBalance()
                    } else {
                        refreshBackpackResult.value = true
                    }
                }
            }
        }
    }

    /**
     * Selecting the gift that is already selected returns early, so observers of selectGift are
     * not triggered again and selectPageIndex keeps its old value.
     */
    fun setPageIndex(page: Int, data: GiftItem) {
        val giftItem = selectGift.value
        if (giftItem == null) {
            selectPageIndex = page
            selectGift.value = data
        } else {
            if (data.id == giftItem.id) {
                return
            } else {
                selectPageIndex = page
                selectGift.value = data
            }
        }
    }

    /**
     * Every emission goes to cardUserInfo. isFollow changes only on success and becomes null if
     * the data is null.
     */
    fun requestCardUserInfo(userId: Int, roomId: String) {
        viewModelScope.launch {
            roomRepository.cardUserInfo(userId, roomId).collect {
                cardUserInfo.value = it
                if (it.status == Status.SUCCESS) {
                    isFollow.value = it.data?.isFollow
                }
            }
        }
    }

    /**
     * On success isFollow is set to true without waiting for the card info to be requested again.
     */
    fun followUser(userId: Int) {
        viewModelScope.launch {
            roomRepository.followUser(userId).collect {
                followUserResult.value = it
                if (it.status == Status.SUCCESS) {
                    isFollow.value = true
                }
            }
        }
    }

    /**
     * On success isFollow is set to false, which keeps it in step with the card without a new
     * request.
     */
    fun cancelFollowUser(userId: Int) {
        viewModelScope.launch {
            roomRepository.cancelFollowUser(userId).collect {
                cancelFollowUserResult.value = it
                if (it.status == Status.SUCCESS) {
                    isFollow.value = false
                }
            }
        }
    }

    /**
     * Forwards every emission, including loading and error, to reportUserResult.
     */
    fun report(userId: String, content: String) {
        viewModelScope.launch {
            roomRepository.report(userId, content).collect {
                reportUserResult.value = it
            }
        }
    }

    /**
     * The isKick flag is passed to the repository unchanged, and every emission goes to
     * kickUserResult.
     */
    fun kickUser(roomId: String, userId: String, isKick: Boolean) {
        viewModelScope.launch {
            roomRepository.kickUser(roomId, userId, isKick).collect {
                kickUserResult.value = it
            }
        }
    }

    /**
     * The isForbid flag is passed to the repository unchanged, and every emission goes to
     * forbidUserResult.
     */
    fun forbidUser(roomId: String, userId: String, isForbid: Boolean) {
        viewModelScope.launch {
            roomRepository.forbidUser(roomId, userId, isForbid).collect {
                forbidUserResult.value = it
            }
        }
    }
}
