/*
 * Drives one private video call screen: it reads the call's details from the launching Intent,
 * then sends cancel, refuse, accept, hang-up, deduction, gift and message requests through the
 * model, and mirrors most of them to the other party as an IM push. Results reach the screen
 * through two Rx streams observed on the main thread, a state stream holding the displayed balance
 * and an event stream of one-shot events, plus two LiveData flags. initData must run first,
 * because every other method reads baseInfo. A main-thread Handler holds the caller's ring
 * timeout, and gift spending is reserved locally against the last fetched balance.
 */
package com.zentabex.generation.business.live.viewmodel

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.model.CallingModel
import com.zentabex.generation.entity.CallOverInfo
import com.zentabex.generation.entity.GrabAcceptCallInfo
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.utils.saveToDouble
import com.zentabex.generation.utils.saveToFloat
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class CallingViewModel : ViewModel() {

    data class Beauty(var beauty: Int, var white: Int, var ruddy: Int)
    data class ViewState(var userBalance: String)
    /**
     * Each event fills only the fields it needs and leaves the rest null; a deduction result, for
     * example, carries showMoney and sometimes msg.
     */
    data class ViewEvent(
        val finish: String? = null,
        val msg: String? = null,
        val showMoney: String? = null,
        val acceptCall: String? = null,
        val hangUp: CallOverInfo? = null,
    )

    //after init
    lateinit var baseInfo: CallInfo
    /**
     * Starts at 0, so checkPreDeduction rejects every gift until the first refreshBalance response
     * arrives.
     */
    private var userCurrentBalance = 0f
    private val mModel = CallingModel()
    private val mState = ViewState("")
    /**
     * The same mState instance is mutated and re-emitted, so subscribers always receive one
     * object; the BehaviorSubject replays the latest state, initially an empty balance string, to
     * new subscribers.
     */
    private val stateSubject = BehaviorSubject.createDefault(mState)
    private val eventSubject = PublishSubject.create<ViewEvent>()
    val event: Observable<ViewEvent> = eventSubject.hide().observeOn(AndroidSchedulers.mainThread())
    val state: Observable<ViewState> = stateSubject.hide().observeOn(AndroidSchedulers.mainThread())
    val finishActivity = MutableLiveData<Boolean>()
    val showRechargeDialog = MutableLiveData<Boolean>()

    /**
     * Equal values are skipped, so an unchanged refresh emits nothing: 100f followed by 100f emits
     * once.
     */
    private fun setUserCurrentBalance(coin: Float) {
        if (userCurrentBalance == coin)
            return
        mState.userBalance = coin.toString()
        stateSubject.onNext(mState)
        userCurrentBalance = coin
    }

    fun initData(intent: Intent) {

        // The screen cannot run without call info, so a missing extra fails immediately.
        baseInfo = intent.getParcelableExtra<CallInfo>("CALL_INFO")
            ?: throw  IllegalStateException()

        //if user is initiative ,start timeout
        if (baseInfo.isActivelyInitiate && !baseInfo.isFromMatch)
            // Only calls this user starts outside matching get a 90 second (1000 * 90 ms) timeout;
            // on expiry it cancels with the default type 5 and finishes the screen, unless
            // startDeductionLoop or cancelHangUp removed it first.
            handler.postDelayed({
                cancelCall()
                finishActivity.value = true
            }, 1000 * 90)
    }

    /**
     * The side that started the call cancels it; the receiving side refuses it.
     */
    fun errorCall(isActively: Boolean) {
        if (isActively)
            cancelCall()
        else
            refuseCall()
    }

    /**
     * isInitiative picks type 4 instead of the default 5. The server request and the IM push are
     * fired independently, neither waiting for the other.
     */
    fun cancelCall(isInitiative: Boolean = false) {
        mModel.requestCancelCalling(
            channelId = baseInfo.channelId,
            type = if (isInitiative) 4 else 5,
        ).fastSubscribe()

        EnsureIMInfo.sendText(
            MoshiProvider.pushAdapter(String::class.java).toJson(PushShell("cancel_private_chat", "")),
            baseInfo.targetID
        ).fastSubscribe()
    }

    fun refuseCall() {
        //anchor match call cannot reject
        if (baseInfo.isFromMatch)
            // Returns before any request or push, so a matched call sends no refusal at all.
            return
        mModel.requestCancelCalling(
            channelId = baseInfo.channelId,
            type = 2,
        ).fastSubscribe()

        EnsureIMInfo.sendText(
            MoshiProvider.pushAdapter(String::class.java).toJson(PushShell("refuse_private_chat", "")),
            baseInfo.targetID
        ).fastSubscribe()
    }

    fun acceptCall() {
        // Matched calls accept by order number and push this user's id, avatar and nickname from
        // ShareData, the face flag as "Y" or "N", originMap and the response's priceMin, or an
        // empty string when absent.
        if (baseInfo.isFromMatch) {
            mModel.acceptMatchPrivate(baseInfo.orderNumber)
                .subscribeOn(Schedulers.io())
                .fastSubscribe(onError = {
                    eventSubject.onNext(ViewEvent(msg = it.message))
                }, onNext = {
                    eventSubject.onNext(ViewEvent(acceptCall = "接听"))
                    EnsureIMInfo.sendText(
                        MoshiProvider.pushAdapter(GrabAcceptCallInfo::class.java).toJson(
                            PushShell(
                                "accept_grab_Single",
                                GrabAcceptCallInfo(
                                    orderNo = baseInfo.orderNumber,
                                    anchor = GrabAcceptCallInfo.AnchorInfo(
                                        f_user_id = ShareData.spUserID,
                                        f_user_avatar = ShareData.spUserAvatar,
                                        f_user_nickname = ShareData.spUserName,
                                    ),
                                    isShowFace = if (baseInfo.isShowFace) "Y" else "N",
                                    pushUrlDict = baseInfo.originMap,
                                    priceMin = it["priceMin"] ?: "",
                                )
                            )
                        ),
                        baseInfo.targetID
                    ).fastSubscribe()
                })
        } else {
            mModel.requestAcceptCalling(baseInfo.channelId)
                .subscribeOn(Schedulers.io())
                .fastSubscribe(onError = {
                    eventSubject.onNext(ViewEvent(msg = it.message))
                    if (it is RoutineOtherThrowable && it.code == 10024) {
                        // Error code 10024 also raises the recharge flag; postValue can be called
                        // from any thread.
                        showRechargeDialog.postValue(true)
                    }
                }, onNext = {
                    eventSubject.onNext(ViewEvent(acceptCall = "接听"))
                    EnsureIMInfo.sendText(
                        MoshiProvider.pushAdapter(String::class.java).toJson(PushShell("accept_private_chat", "")),
                        baseInfo.targetID
                    ).fastSubscribe()
                })

        }

    }

    /**
     * Hang-up is only an IM push with a zeroed ExInfo, plus a local hangUp event carrying that
     * same info; no server request is made here.
     */
    fun hangUpCall() {
        val info = CallOverInfo.ExInfo(0, 0, 0)
        EnsureIMInfo.sendText(
            MoshiProvider.pushAdapter(CallOverInfo.ExInfo::class.java).toJson(
                PushShell("hang_up_private_chat", info)
            ), baseInfo.targetID
        ).fastSubscribe()

        eventSubject.onNext(ViewEvent(hangUp = CallOverInfo(info)))
    }

    /**
     * Sum of gift prices reserved through giftPreDeduction since the last sendGift subscription.
     */
    private var preDeduction = 0f
    fun sendMessage(content: String) {
        mModel.requestSendMessage(content, baseInfo.targetID)
            .subscribeOn(Schedulers.io())
            .fastSubscribe()
    }

    fun sendGift(giftID: String, count: Int) {
        mModel.requestSendGift(baseInfo.targetID, giftID, count)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // On subscription the reserved amount leaves the displayed balance and is reset: a
                // balance of 100 with 30 reserved shows 70 until refreshBalance brings the server
                // value after completion.
                setUserCurrentBalance(userCurrentBalance - preDeduction)
                preDeduction = 0f
            }.fastSubscribe(onComplete = {
                refreshBalance()
            }, onNext = {
                ShareData.spUserCoin = it.user.user_coin
                val msg = if (it.user.user_coin.saveToDouble() < baseInfo.price.saveToDouble() * 5)
                    "您的账号余额已不足视频通话5分钟，请确保通话不被挂断立即前去续费"
                else null
                eventSubject.onNext(ViewEvent(msg = msg, showMoney = it.user.user_coin))
            })
    }

    fun fuzzySelf(isChecked: Boolean) {
        // Pushes the checked flag as the payload; no server request is made.
        EnsureIMInfo.sendText(
            MoshiProvider.pushAdapter(Any::class.java).toJson(PushShell("vague_chat", isChecked)),
            baseInfo.targetID
        ).fastSubscribe()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var deductionLoopDisposable: Disposable? = null
    fun startDeductionLoop() {
        // For non-matched calls this user started, the ring timeout is cleared here;
        // removeCallbacksAndMessages(null) drops every pending Handler task.
        refreshBalance()
        if (baseInfo.isFromMatch)
            return
        if (baseInfo.isActivelyInitiate)
            handler.removeCallbacksAndMessages(null)
    }

    /**
     * With isAnchor set, the result neither updates the stored coins nor triggers a balance
     * refresh; errors are handled the same on both sides.
     */
    fun deduction(duration: Int, isAnchor: Boolean = false) {
        mModel.requestDeduction(
            baseInfo.isFromMatch,
            duration,
            baseInfo.targetID,
            baseInfo.channelId,
            baseInfo.orderNumber
        )
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = {
                if (it is RoutineOtherThrowable && it.code == 10024) {
                    // Only code 10024 reacts, warning and then ending the call through hangUpCall;
                    // other errors are dropped here.
                    eventSubject.onNext(ViewEvent(msg = "您的账号余额已不足，即将挂断通话"))
                    hangUpCall()
                }
            }, onComplete = {
                if (!isAnchor)
                    refreshBalance()
            }) {
                if (isAnchor) return@fastSubscribe
                ShareData.spUserCoin = it.user.user_coin
                val msg = if (it.user.user_coin.saveToDouble() < baseInfo.price.saveToDouble() * 5)
                    "您的账号余额已不足视频通话5分钟，请确保通话不被挂断立即前去续费"
                else null
                eventSubject.onNext(ViewEvent(msg = msg, showMoney = it.user.user_coin))
            }
    }

    /**
     * Checks the new price plus earlier reservations against the known balance: balance 100,
     * reserved 60, price 50 gives 110 > 100, false.
     */
    fun checkPreDeduction(price: Float) = (preDeduction + price) <= userCurrentBalance

    fun giftPreDeduction(price: Float) {
        preDeduction += price
    }

    //only initiation need  timeout  listener
    fun cancelHangUp() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun refreshBalance() {
        UserModel.requestUserBalance()
            .subscribeOn(Schedulers.io())
            .fastSubscribe {
                // The server's coin string is converted with saveToFloat before replacing the
                // local balance.
                setUserCurrentBalance(it.user.user_coin.saveToFloat())
            }
    }

    override fun onCleared() {
        // Removing the pending timeout keeps it from cancelling the call after this ViewModel is
        // gone.
        handler.removeCallbacksAndMessages(null)
        deductionLoopDisposable?.dispose()
    }
}
