/*
 * Loads a paged list of voice rooms for one category and publishes the results to a view as two
 * streams. initData must run first to read the category; getRoomList then fetches a page on the IO
 * scheduler and on success updates roomData and emits a NotifyItem describing the change. A
 * BehaviorSubject holds the latest ViewState, and a PublishSubject carries one-shot ViewEvents;
 * both are observed on the main thread.
 */
package com.zentabex.generation.business.voicechat.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.mainpage.model.VoiceChatListModel
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceChatViewModel : ViewModel() {
    /**
     * A refresh sets this to null to request the first page; after each success it holds
     * next_page_url, which is null when there is no further page.
     */
    private var targetPage: String? = null
    private val mModel = VoiceChatListModel()
    /**
     * Stays -1 until initData reads a non-negative category.
     */
    private var category = -1
    /**
     * NotifyItem positions are computed from this list's size before each update.
     */
    val roomData = mutableListOf<VoiceRoom>()

    private val mState = ViewState()
    /**
     * It has a default value, so a new subscriber gets the current state at once, before any
     * request completes.
     */
    private val mStateSubject: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(mState)

    private val mEventSubject: PublishSubject<ViewEvent> = PublishSubject.create()

    val event: Observable<ViewEvent>
        get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    val state: Observable<ViewState>
        get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * A null intent throws, and so does a missing CATEGORY_ID extra, because it yields the -1
     * default.
     */
    fun initData(intent: Intent?) {
        intent ?: throw IllegalStateException()
        category = intent.getIntExtra("CATEGORY_ID", -1)
        if (category < 0) {
            throw IllegalStateException()
        }
    }


    fun getRoomList(isRefresh: Boolean) {
        if (isRefresh) {
            targetPage = null
        }
        mModel.requestRoomList(category, targetPage)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
                onError = { e ->
                    postEvent(toast = e.msg())
                },
                onFinish = {
                    postEvent(finishLoader = "停止刷新和加载动画")
                },
                onSuccess = { dx ->
                    val item: NotifyItem
                    if (isRefresh) {
                        // An empty list has nothing to diff, so the whole response is reported as
                        // new rows.
                        if (roomData.isEmpty()) {
                            item = NotifyItem.NewData(dx.data.size)
                        } else {
                            // The diff needs the old rows, so it is computed before they are
                            // cleared below.
                            val result = DiffUtil.calculateDiff(
                                DataDiff(
                                    VoiceRoom.DIFF,
                                    roomData,
                                    dx.data
                                )
                            )
                            item = NotifyItem.RefreshData(result)
                            roomData.clear()
                        }
                    } else {
                        // The start position is taken before addAll; for example, 20 shown rows
                        // plus 10 loaded gives LoadData(20, 10).
                        item = NotifyItem.LoadData(roomData.size, dx.data.size)
                    }
                    roomData.addAll(dx.data)
                    targetPage = dx.next_page_url
                    postState(targetPage != null)
                    postEvent(notifyItem = item)
                }
            )
    }


    /**
     * Passing null leaves the flag unchanged and re-emits the same mutable instance.
     */
    private fun postState(isLoadMoreEnable: Boolean? = null) {
        isLoadMoreEnable?.let {
            mState.isLoadMoreEnable = it
        }
        mStateSubject.onNext(mState)
    }

    private fun postEvent(
        toast: String? = null,
        notifyItem: NotifyItem? = null,
        finishLoader: String? = null
    ) {
        mEventSubject.onNext(ViewEvent(toast, notifyItem, finishLoader))
    }

    data class ViewState(var isLoadMoreEnable: Boolean = false)

    data class ViewEvent(
        val toast: String?,
        val notifyItem: NotifyItem?,
        val finishLoader: String?
    )
}
