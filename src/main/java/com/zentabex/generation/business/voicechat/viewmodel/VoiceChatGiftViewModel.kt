/*
 * Tracks the user's coin balance and the room members a gift goes to, checks that a gift is
 * affordable, and sends it. Calls change one mutable ViewState and push that same object through a
 * BehaviorSubject, so a new subscriber gets the latest state, delivered on the main thread. Toasts
 * go through a PublishSubject and reach only current subscribers. Affordability checks also count
 * the coins already reserved by giftPreDeduction, and sendGift takes that reserve off the balance
 * when the request is subscribed.
 */
package com.zentabex.generation.business.voicechat.viewmodel

import androidx.lifecycle.ViewModel

import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.voicechat.model.RoomCharacter
import com.zentabex.generation.business.voicechat.model.VoiceChatGiftModel
import com.zentabex.generation.entity.Gift
import com.zentabex.generation.utils.msg
import com.zentabex.generation.utils.saveToFloat
import com.zentabex.generation.willpower.rxsupport.fastSubscribe

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceChatGiftViewModel : ViewModel() {

    data class ViewState(
        var userCurrentBalance: Float,
        var targetUser: RoomCharacter?,
    )

    data class ViewEvent(val toast: String?)

    private val mModel = VoiceChatGiftModel()

    /**
     * The same instance is mutated and re-emitted each time, so every emission carries the one
     * shared object.
     */
    private val mState = ViewState(0f, null)

    private val mStateSubject: BehaviorSubject<ViewState> =
        BehaviorSubject.create()

    private val mEventSubject: PublishSubject<ViewEvent> =
        PublishSubject.create()

    /**
     * User IDs the gift goes to. Its size multiplies the price in both affordability checks and in
     * the reserve.
     */
    private val targetUserList = mutableListOf<String>()

    var targetGift: Gift? = null

    // Coins reserved for gifts not yet sent; taken off the balance when sending
    private var preDeduction = 0f

    fun getState(): Observable<ViewState> {
        return mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())
    }

    fun getEvent(): Observable<ViewEvent> {
        return mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())
    }

    fun selectedGift(gift: Gift?) {
        targetGift = gift
    }

    /**
     * Example: reserve 10, gift coin 5, three targets and balance 24 give 10 + 15 = 25 > 24, so it
     * posts a toast and returns false. With no targets, only the reserve is compared.
     */
    fun checkPreDeduction(): Boolean {
        val gift = targetGift
        if (gift == null) {
            postEvent("请先选择礼物")
            return false
        } else if (preDeduction + gift.coin.saveToFloat() * targetUserList.size > mState.userCurrentBalance) {
            postEvent("余额不足")
            return false
        }
        return true
    }

    /**
     * Same sum as above, but with an explicit price instead of the selected gift's coin.
     */
    fun checkPreDeduction(price: Float): Boolean {
        if (preDeduction + price * targetUserList.size > mState.userCurrentBalance) {
            postEvent("余额不足")
            return false
        }
        return true
    }

    /**
     * Adds to the reserve without checking the balance. The check is done only by
     * checkPreDeduction.
     */
    fun giftPreDeduction(price: Float) {
        preDeduction += price * targetUserList.size
    }

    fun sendGift(roomID: String, giftID: Int, count: Int) {
        mModel.requestSendGiftInVoiceRoom(roomID, targetUserList, count, giftID.toString())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mState.userCurrentBalance -= preDeduction
                preDeduction = 0f
                mStateSubject.onNext(mState)
            }.fastSubscribe({
                postEvent(it.msg())
            }, {
                checkBalance()
            }
            ) {
                // The server's user_coin replaces the local estimate.
                mState.userCurrentBalance = it.user.user_coin.saveToFloat()
                mStateSubject.onNext(mState)
            }
    }

    /**
     * Fetches the balance on the IO scheduler and replaces the local value with the server's.
     */
    fun checkBalance() {
        UserModel.requestUserBalance()
            .subscribeOn(Schedulers.io())
            .fastSubscribe {
                mState.userCurrentBalance = it.user.user_coin.saveToFloat()
                mStateSubject.onNext(mState)
            }
    }

    /**
     * allUser replaces the list with everyone and clears the single target. A targetUser whose
     * userID differs from the current one then narrows the list to that one ID. State is emitted
     * only on a change, so picking the same user again sends nothing.
     */
    fun checkUser(targetUser: RoomCharacter? = null, allUser: List<String>? = null) {
        var hasChange = false
        if (allUser != null) {
            hasChange = true
            mState.targetUser = null
            targetUserList.clear()
            targetUserList.addAll(allUser)
        }

        targetUser?.let {
            val currentUser = mState.targetUser
            if (currentUser?.userID != it.userID) {
                hasChange = true
                mState.targetUser = it
                targetUserList.clear()
                targetUserList.add(it.userID)
            }
        }
        if (hasChange) {
            mStateSubject.onNext(mState)
        }
    }

    private fun postEvent(toast: String? = null) {
        mEventSubject.onNext(ViewEvent(toast))
    }

}
