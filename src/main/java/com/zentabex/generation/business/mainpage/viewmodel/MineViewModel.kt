/*
 * Holds the state behind the "mine" page: a user info refresh, chat header data, and paged lists
 * of chat moments and videos. View state lives in a BehaviorSubject seeded with the single
 * viewState instance, so a new subscriber gets the current state at once. One-off events go
 * through a PublishSubject, which reaches only subscribers present at emission. getUserInfo runs
 * the user info request off the main thread and emits a ViewEvent from its fastSubscribe callback.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.mainpage.model.MineModel
import com.zentabex.generation.business.mainpage.view.adapter.MineChatHeadAdapter
import com.zentabex.generation.entity.ChatStateInfo
import com.zentabex.generation.entity.FastVideo
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.empty.EmptyState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class MineViewModel : ViewModel() {

    private val model = MineModel()

    var mAuthStatue = 0

    var chatInfo: ChatStateInfo? = null

    private val viewState = ViewState()
    /**
     * The subject holds the same instance as viewState, so changing viewState's fields in place
     * does not notify subscribers by itself.
     */
    private val mStateSubject = BehaviorSubject.createDefault<ViewState>(viewState)
    /** 事件通知 */
    private val mEventSubject = PublishSubject.create<ViewEvent>()

    /**
     * ChatHeader
     */
    val chatHeader = MineChatHeadAdapter.MineChatHeaderData("", true, "", "")

    /**
     * ChatMoments
     */
    val chatList: ArrayList<FastVideo> = ArrayList()
    private val pageSize = 20
    private var page = 1

    /**
     *  Video Moments
     */
    private val mVideoPageSize = 10
    private var mVideoPage = 1
    val videoList: ArrayList<VideoShow> = ArrayList()

    /**
     * hide() keeps callers from casting back to the subject and pushing values, and observeOn
     * delivers on the main thread so the view can touch UI; each read builds a new Observable.
     */
    val state: Observable<ViewState> get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    val event: Observable<ViewEvent> get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * 用于刷新用户信息的展示
     */
    fun getUserInfo() {
        // subscribeOn moves the request onto the io scheduler; the event stream's observeOn brings
        // the notification back to the main thread.
        val observable = UserModel.requestUserInfo().subscribeOn(Schedulers.io())
        observable.fastSubscribe(false, null, {
            mEventSubject.onNext(ViewEvent("尝试去刷新用户信息的显示"))
        }, null)
    }

    /**
     * Fields are var so the one shared instance can be changed in place rather than copied.
     */
    data class ViewState(
        var chatLoadMoreEnable: Boolean = false,
        var chatEmptyState: EmptyState = EmptyState.Normal(false),
        var videoLoadMoreEnable: Boolean = false,
        var videoEmptyState: EmptyState = EmptyState.Normal(false)
    )

    data class ViewEvent(
        val tryRefreshUserInfoInView: String? = null,
    )
}
