/*
 * Loads two home-page lists, hot chats and paged nearby anchor chats, from HomeModel into public
 * lists that a list adapter reads directly. After each response the matching list is changed in
 * place, and an event carries a NotifyItem telling the adapter how it changed. Empty-state and
 * load-more flags are kept in one shared ViewState object and pushed through the state stream.
 * Both streams are observed on the Android main thread.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.mainpage.model.HomeModel
import com.zentabex.generation.entity.HomeFastChat
import com.zentabex.generation.entity.NearAnchorChat
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.adapter.empty.EmptyState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class HomeViewModel : ViewModel() {

    private val model = HomeModel()

    /**
     * Changed only together with a matching notify event, so the adapter's view of this list stays
     * in step with it.
     */
    val hotChatData = arrayListOf<HomeFastChat>()

    val nearChatData = arrayListOf<NearAnchorChat>()

    /**
     * Only one instance (mViewState) exists; it is mutated and re-sent, so observers receive the
     * same object each time.
     */
    data class ViewState(
        var hotChatEmptyState: EmptyState,
        var nearChatEmptyState: EmptyState,
        var nearChatLoadMoreEnable: Boolean
    )

    /**
     * Each emission fills a single field and leaves the rest null; the first field carries a text
     * meant to end the loading animation.
     */
    data class ViewEvent(
        val finishLoad: String? = null,
        val notifyHotChat: NotifyItem? = null,
        val notifyNearChat: NotifyItem? = null,
        val toastText: String? = null
    )

    private val mViewState = ViewState(EmptyState.Normal(false), EmptyState.Normal(false), false)

    /**
     * The BehaviorSubject replays the latest state to late subscribers, while the PublishSubject
     * keeps no history, so events sent before subscription are lost.
     */
    private val mStateSubject: BehaviorSubject<ViewState> = BehaviorSubject.create()
    private val mEventSubject: PublishSubject<ViewEvent> = PublishSubject.create()

    /**
     * Next page to request; it starts at 1 and advances only after a successful response.
     */
    private var nearChatPage = 1
    private val nearChatPageSize = 10

    val state = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())!!
    val event = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())!!

    fun getHotChatData() {
        model.requestHomeHotChat()
            .compose(CommonCompose())
            .fastSubscribe(onNext = {
                val dispatch = if (hotChatData.size > 0) {
                    // The diff must read the old contents before the apply block clears the list;
                    // addAll then refills it with the new data.
                    val result = DiffUtil.calculateDiff(DataDiff(HomeFastChat.DIFF, hotChatData, it.data))
                    NotifyItem.RefreshData(result).apply {
                        hotChatData.clear()
                    }
                } else {
                    // With nothing shown yet, no diff is needed: 8 new items become NewData(8).
                    NotifyItem.NewData(it.data.size)
                }
                hotChatData.addAll(it.data)
                mViewState.hotChatEmptyState = EmptyState.Normal(hotChatData.isEmpty(), "暂时没有推荐~")
                // 分发item
                mEventSubject.onNext(
                    ViewEvent(
                        notifyHotChat = dispatch
                    )
                )
            }, onError = {
                // fail
                val count = hotChatData.size
                hotChatData.clear()
                mViewState.hotChatEmptyState = EmptyState.Error(it)
                mEventSubject.onNext(ViewEvent(notifyHotChat = NotifyItem.ClearData(count)))
            }, onComplete = {
                // finish
                mStateSubject.onNext(mViewState)
                mEventSubject.onNext(ViewEvent("停止加载动画"))
            })
    }

    fun getNearChatData(isRefresh: Boolean) {
        if (isRefresh) {
            nearChatPage = 1
        }
        // Load more stays enabled only while pages come back full: with size 10, a page of 10
        // enables it and a page of 7 disables it.
        model.requestHomeNearChat(nearChatPage, nearChatPageSize)
            .compose(CommonCompose())
            .fastSubscribe(onNext = {
                nearChatPage += 1
                if (isRefresh) {
                    // A refresh replaces the whole list, diffing against the old items exactly as
                    // the hot-chat path does.
                    val dispatch = if (nearChatData.size > 0) {
                        val result = DiffUtil.calculateDiff(DataDiff(NearAnchorChat.DIFF, nearChatData, it.items))
                        NotifyItem.RefreshData(result).apply {
                            nearChatData.clear()
                        }
                    } else {
                        NotifyItem.NewData(it.items.size)
                    }
                    nearChatData.addAll(it.items)
                    mEventSubject.onNext(
                        ViewEvent(
                            notifyNearChat = dispatch
                        )
                    )
                } else {
                    // New rows start at the old size: 10 items plus a page of 10 gives
                    // LoadData(10, 10).
                    val position = nearChatData.size
                    nearChatData.addAll(it.items)
                    mEventSubject.onNext(
                        ViewEvent(
                            notifyNearChat = NotifyItem.LoadData(position, it.items.size)
                        )
                    )
                }
                mViewState.nearChatLoadMoreEnable = it.items.size >= nearChatPageSize
                mViewState.nearChatEmptyState = EmptyState.Normal(nearChatData.isEmpty(), "附近暂无聊天主播")
            }, onError = {
                if (isRefresh) {
                    // A failed refresh empties the list, and ClearData carries the removed count;
                    // a failed load-more keeps the rows and only shows a toast.
                    val count = nearChatData.size
                    nearChatData.clear()
                    mEventSubject.onNext(
                        ViewEvent(
                            notifyNearChat = NotifyItem.ClearData(count)
                        )
                    )
                    mViewState.nearChatEmptyState = EmptyState.Error(it)
                    mViewState.nearChatLoadMoreEnable = false
                } else {
                    mEventSubject.onNext(
                        ViewEvent(
                            toastText = it.msg()
                        )
                    )
                }
            }, onComplete = {
                mStateSubject.onNext(mViewState)
                mEventSubject.onNext(ViewEvent("关闭刷新加载"))
            })
    }

    /**
     * Shows the given text as the empty view only when the nearby list is empty, and pushes the
     * state without a request.
     */
    fun locationPermissionError(text: String) {
        mViewState.nearChatEmptyState = EmptyState.Normal(nearChatData.isEmpty(), text)
        mStateSubject.onNext(mViewState)
    }

}
