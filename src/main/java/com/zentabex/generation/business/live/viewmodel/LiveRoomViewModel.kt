/*
 * Backs a live room screen by keeping one mutable ViewState and re-emitting that same object
 * through a BehaviorSubject whenever a request changes it. One-off texts and stream URLs go out
 * through a PublishSubject instead. Both streams are delivered on the main thread. initData must
 * run before any request method, since they all read anchorID. roomInfo and anchorInfo load the
 * room and the anchor; gift and message requests turn their failures into ViewEvent texts.
 */
package com.zentabex.generation.business.live.viewmodel

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.zentabex.generation.business.live.model.LiveModel
import com.zentabex.generation.entity.LiveRoomInfo
import com.zentabex.generation.entity.UserInfoDetail
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class LiveRoomViewModel : ViewModel() {

    private val mModel: LiveModel by lazy {
        LiveModel()
    }
    lateinit var anchorID: String
    private val mViewState = ViewState()
    /**
     * A BehaviorSubject replays the latest state to each new subscriber. Every emission carries
     * the same mViewState instance, so subscribers see it changed in place.
     */
    private val mStateSubject: BehaviorSubject<ViewState> =
        BehaviorSubject.createDefault(mViewState)
    private val mEventSubject: PublishSubject<ViewEvent> = PublishSubject.create()
    fun getEvent(): Observable<ViewEvent> =
        mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    fun getState(): Observable<ViewState> =
        mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    private lateinit var mRoomInfo: LiveRoomInfo//直播间返回对象
    /**
     * Prefers the FLV play URL and falls back to RTMP when FLV is an empty string; returns an
     * empty string until roomInfo has succeeded.
     */
    fun getStreamUrl() = if (::mRoomInfo.isInitialized) {
        mRoomInfo.live.anchor_live_play_flv.let {
            it.ifEmpty {
                mRoomInfo.live.anchor_live_play_rtmp
            }
        }
    } else {
        ""
    }

    /**
     * Becomes true only after both roomInfo and anchorInfo have delivered a value, because those
     * are the only places the two lateinit fields are assigned.
     */
    fun getInitRequestOver() = ::mRoomInfo.isInitialized && ::mAnchorInfo.isInitialized

    private lateinit var mAnchorInfo: UserInfoDetail//主播信息
    fun getAnchorInfo() = if (::mAnchorInfo.isInitialized) {
        mAnchorInfo
    } else {
        null
    }

    private fun isFollow() = if (::mRoomInfo.isInitialized) {
        mRoomInfo.anchor.isFollow
    } else {
        false
    }

    /**
     * Throws when the bundle has no ANCHOR_ID; every request below reads the lateinit anchorID, so
     * this call must come first.
     */
    fun initData(bundle: Bundle) {
        anchorID = bundle.getString("ANCHOR_ID")
            ?: throw RuntimeException("No value:ANCHOR_ID")
    }

    fun sendGift(id: Int) {
        mModel.requestSendGift(id, 1, anchorID).subscribeOn(Schedulers.io())
            .fastSubscribe(onError = {
                if (it is RoutineOtherThrowable && it.code == 203) {
                    mEventSubject.onNext(
                        ViewEvent(
                            null,
                            "礼物赠送失败，请稍后再试"
                        )
                    )
                } else {
                    mEventSubject.onNext(ViewEvent(null, msg(it)))
                }
            }) {
            }
    }

    fun leaveRoom() {
        mModel.requestLeaveRoom("").compose(CommonCompose())
            .fastSubscribe {
            }
    }

    fun like() {//点赞
    }

    fun anchorInfo() {
        mModel.requestAnchorInfo(anchorID, anchorID)
            .subscribeOn(Schedulers.io()).doOnSubscribe {
                // Pushes a loading state when the request is subscribed, before any result
                // arrives.
                loading("直播间加载中...")
            }.observeOn(AndroidSchedulers.mainThread()).fastSubscribe(onComplete = {
                mStateSubject.onNext(mViewState)
            }) {
                // observeOn makes this assignment run on the main thread; state is emitted once in
                // onComplete, after the value is stored.
                mAnchorInfo = it
                mViewState.anchorInfo = it
            }
    }

    fun roomInfo() {
        mModel.requestRoomInfo(anchorID).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                loading("直播间加载中...")
            }.observeOn(AndroidSchedulers.mainThread()).fastSubscribe(onComplete = {
                mStateSubject.onNext(mViewState)
            }) {
                mRoomInfo = it
                mViewState.roomInfo = it
                // The follow flag is taken from the fetched room's anchor.isFollow.
                mViewState.followState = isFollow()
                // Sends the stream URL as tryPull so the view can start playback; it is empty when
                // both URLs are empty.
                mEventSubject.onNext(ViewEvent(getStreamUrl(), null))
            }
    }

    fun follow() {
        mModel.requestAddFollow(anchorID, anchorID).subscribeOn(Schedulers.io())
            .fastSubscribe {
                mEventSubject.onNext(
                    ViewEvent(
                        null,
                        "关注成功"
                    )
                )
                // No observeOn here, so this emission starts on an IO thread; getState's observeOn
                // moves delivery to the main thread.
                mViewState.followState = true
                mStateSubject.onNext(mViewState)
            }
    }

    fun sendMessage(content: String, danmuku: Boolean) {
        (if (danmuku) {
            // The danmuku flag picks which request is sent; both requests share the same error
            // handling.
            mModel.requestDanmuku(content, anchorID)
        } else {
            mModel.requestMessage(content, anchorID)
        }).subscribeOn(Schedulers.io()).fastSubscribe(onError = {
            mEventSubject.onNext(
                ViewEvent(
                    null,
                    msg(it)
                )
            )
        })
    }

    private fun loading(msg: String) {
        // loadingMsg is set here but nothing in this class clears it.
        mViewState.loadingMsg = msg
        mStateSubject.onNext(mViewState)
    }

    /**
     * Fields are vars because the single instance is edited in place rather than copied.
     */
    data class ViewState(
        var loadingMsg: String? = null,
        var roomInfo: LiveRoomInfo? = null,
        var anchorInfo: UserInfoDetail? = null,
        var followState: Boolean = false
    )

    /**
     * tryPull carries a stream URL and msg a text to show; each event built here sets only one of
     * them.
     */
    data class ViewEvent(val tryPull: String? = null, val msg: String? = null)
}
