/*
 * Backs a voice room list screen by loading paged rooms and a banner carousel from
 * VoiceChatListModel on the IO scheduler and keeping them in public lists that an adapter can
 * read. A BehaviorSubject replays the latest ViewState, which says whether more pages can load,
 * and a PublishSubject emits one-off ViewEvents for toasts, adapter notifications, stopping the
 * loader and refreshing the banner. Both streams are observed on the main thread. initData must
 * run first, because it sets the category that every room request uses, and targetPage carries the
 * next-page cursor from one request to the next.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.mainpage.model.VoiceChatListModel
import com.zentabex.generation.entity.Banner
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

class VoiceChatListViewModel : ViewModel() {
    companion object {

        // 假数据
        private val FAKE_ROOM = VoiceRoom("", "",
                                  "",-1,
                                  "", "", "")

    }

    private val mModel = VoiceChatListModel()

    private val mState = ViewState()

    /**
     * Every postState re-emits this same mutable mState instance, so subscribers receive one
     * shared object whose flag changes.
     */
    private val mStateSubject = BehaviorSubject.createDefault(mState)

    private val mEventSubject = PublishSubject.create<ViewEvent>()

    /**
     * Null requests the first page; after each successful load it holds next_page_url.
     */
    var targetPage: String? = null

    val roomData = mutableListOf<VoiceRoom>()

    val bannerData = mutableListOf<Banner>()

    var category = -1


    /**
     * A null bundle throws; a missing key gives category 0, the Bundle.getInt default.
     */
    fun initData(bundle: Bundle?) {
        when (bundle) {
            null -> throw IllegalStateException()
            else -> bundle.run {
                category = getInt("VOICE_CHAT_ROOM_CATEGORY")
            }
        }
    }

    fun getRoomList(isRefresh: Boolean) {
        if (isRefresh) {
            targetPage = null
        }
        mModel.requestRoomList(category, targetPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(false, { postEvent(toast = it.msg()) }, {
                //完成刷新和加载
                postEvent(finishLoader = "停止刷新和加载动画")
            }) {
                val notifyItem: NotifyItem
                //刷新
                if (isRefresh) {
                    val newList = it.data.toMutableList()
                      // Only lists of four or more rooms get the extra entry, so 10 rooms become
                      // 11 with it at index 4, and 3 rooms stay unchanged.
                      if (newList.size >= 4) newList.add(4,FAKE_ROOM)

                    if (roomData.isEmpty()) {
                        notifyItem = NotifyItem.NewData(newList.size)
                    } else {
                        // The diff is computed before roomData is cleared, because DataDiff
                        // compares the old list against newList.
                        val diff = DataDiff(VoiceRoom.DIFF, roomData, newList)
                        val result = DiffUtil.calculateDiff(diff)
                        notifyItem = NotifyItem.RefreshData(result)
                        roomData.clear()
                    }
                    roomData.addAll(newList)
                }
                //加载更多
                else {
                    // Appended range starts at the old size: 20 rooms plus a page of 10 gives
                    // LoadData(20, 10). Pages loaded this way get no extra entry.
                    val positionStart = roomData.size
                    val itemCount = it.data.size
                    notifyItem = NotifyItem.LoadData(positionStart, itemCount)
                    roomData.addAll(it.data)
                }
                targetPage = it.next_page_url
                // Load more stays enabled only while the server returns a next page URL.
                postState(targetPage != null)
                postEvent(notifyItem = notifyItem)
            }

    }

    /**
     * 获取语音房间列表轮播banner
     */
     fun getVoiceRoomBanner() {
         mModel.requestVoiceRoomBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(false, { postEvent(toast = it.msg()) }, null) {
                bannerData.clear()
                bannerData.addAll(it.carousel.data)

                // 语音房间页面加载完成 才刷新
                if(roomData.size>=5)   postEvent(updateBanner = "更新banner")
            }
    }

    /**
     * hide() keeps callers from casting the stream back to a subject and pushing events.
     */
    fun getEvent(): Observable<ViewEvent> = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    fun getState(): Observable<VoiceChatListViewModel.ViewState> = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * Passing null leaves the flag unchanged but still re-emits the current state.
     */
    private fun postState(isLoadMoreEnable: Boolean? = null) {
        if (isLoadMoreEnable != null) {
            mState.isLoadMoreEnable = isLoadMoreEnable
        }
        mStateSubject.onNext(mState)
    }

    private fun postEvent(
        toast: String? = null,
        notifyItem: NotifyItem? = null,
        finishLoader: String? = null,
        updateBanner: String? = null
                         ) {
        mEventSubject.onNext(
            ViewEvent(
                toast,
                notifyItem,
                finishLoader,
                updateBanner
                     )
                            )
    }

    data class ViewState(
        var isLoadMoreEnable: Boolean = false,
                        )

    /**
     * Each post fills only the fields its caller passed, so the others stay null.
     */
    data class ViewEvent(
        val toast: String?,
        val notifyItem: NotifyItem?,
        val finishLoader: String?,
        val updateBanner: String?
                        )
}
