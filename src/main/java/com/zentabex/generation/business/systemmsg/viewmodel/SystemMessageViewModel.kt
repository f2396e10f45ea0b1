/*
 * Loads system messages page by page into `systemMsgList`, a list the screen reads directly, and
 * tells the view what changed through `event` and `state`, both delivered on the main thread. A
 * refresh clears the paging cursors. Each successful page is then diffed against, loaded into or
 * appended to the list, and a matching NotifyItem is emitted. On completion the shared ViewState
 * is re-emitted with a finish-load event. The next call continues from the stored next-page URL
 * and last dialog id.
 */
package com.zentabex.generation.business.systemmsg.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.systemmsg.model.SystemMessage
import com.zentabex.generation.business.systemmsg.model.SystemMessageModel
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.adapter.empty.EmptyState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 功能：系统推送消息ViewModel
 */
class SystemMessageViewModel : ViewModel() {

    /**
     * The next-page URL from the last response; null asks for the first page.
     */
    private var targetUrl: String? = null
    private val mModel = SystemMessageModel()

    // 公开event
    val event: Observable<ViewEvent>
        get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())
    /**
     * A PublishSubject, so events sent while nothing observes are lost.
     */
    private val mEventSubject = PublishSubject.create<ViewEvent>()

    // 公开state
    val state: Observable<ViewState>
        get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())
    private val mViewState = ViewState()
    /**
     * Starts with the same mutable `mViewState` that later code changes in place, so late
     * subscribers get the current state. Changes reach observers only when it is pushed again on
     * completion.
     */
    private val mStateSubject = BehaviorSubject.createDefault(mViewState)

    // 公开数据
    val systemMsgList = arrayListOf<SystemMessage>()


    /**
     * The dialog id of the last loaded message, sent as the second request argument; empty on the
     * first page.
     */
    private var mUnknownId = ""
    var unreadMsg: String = "0"


    /**
     * `getString` with a default gives "0" when the key is missing. `unread` is null only when
     * `bundle` is null, and then the old value is kept.
     */
    fun obtainData(bundle: Bundle?){
        //未读消息数
        val unread = bundle?.getString("SYSTEM_MESSAGE_UNREAD", "0")
        if (null != unread) {
            unreadMsg = unread
        }
    }

    fun getSystemMessage(isRefresh: Boolean) {


        // A refresh resets both cursors so the request starts from the first page.
        if (isRefresh) {
            targetUrl = null
            mUnknownId = ""
        }

        mModel.requestSystemMessage(targetUrl, mUnknownId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).fastSubscribe(onError = {
            if (isRefresh) {
                // Only a failed refresh shows the error state and empties the list. A failed
                // load-more leaves the list as it was.
                mViewState.emptyState = EmptyState.Error(it)

                // 下拉刷新错误
                val oldSize = systemMsgList.size
                systemMsgList.clear()
                // ClearData carries the removed count, e.g. 20 when 20 rows were shown.
                mEventSubject.onNext(ViewEvent(NotifyItem.ClearData(oldSize), null))
            }
        },
                onComplete = {

                    mStateSubject.onNext(mViewState)
                    mEventSubject.onNext(ViewEvent(finishLoad = "关闭所有加载状态"))
                }) {

            if (isRefresh) {
                // The diff compares the old rows with the new page before the list is cleared. An
                // empty list skips the diff and reports the whole page as new data.
                val notifyItem = if (systemMsgList.size > 0) {
                    // 下拉刷新
                    val refreshResult = DiffUtil.calculateDiff(
                            DataDiff(SystemMessage.DIFF, systemMsgList, it.data)
                    )
                    systemMsgList.clear()
                    NotifyItem.RefreshData(refreshResult)

                } else {
                    // 首次加载，拉取到初始数据
                    NotifyItem.NewData(it.data.size)
                }
                systemMsgList.addAll(it.data)
                // The empty hint is shown only when the refreshed page has no items.
                mViewState.emptyState = EmptyState.Normal(it.data.isEmpty(), "暂无系统消息~")
                mEventSubject.onNext(ViewEvent(notifyItem = notifyItem))
            } else {
                // 上拉加载更多
                val oldSize = systemMsgList.size
                systemMsgList.addAll(it.data)
                // For example, 20 existing rows plus 10 new ones emit LoadData(20, 10).
                mEventSubject.onNext(ViewEvent(notifyItem = NotifyItem.LoadData(oldSize, it.data.size)))
            }
            targetUrl = it.next_page_url
            // Load-more stays enabled only while the server returns a non-empty next URL.
            mViewState.loadMoreEnable = !it.next_page_url.isNullOrEmpty()
            // An empty page keeps the previous id as the cursor.
            if (it.data.isNotEmpty()){
                mUnknownId = it.data.last().dialog_id.toString()
            }

        }
    }

    /**
     * Its fields are changed in place and then pushed whole through `mStateSubject`.
     */
    data class ViewState(
            var emptyState: EmptyState = EmptyState.Normal(
                    false
            ),
            var loadMoreEnable: Boolean = false
    )

    /**
     * The code sets only one of the two fields in each event it sends.
     */
    data class ViewEvent(
            val notifyItem: NotifyItem? = null,
            val finishLoad: String? = null
    )
}
