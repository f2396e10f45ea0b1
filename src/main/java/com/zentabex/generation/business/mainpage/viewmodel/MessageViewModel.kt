package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.mainpage.model.MessageModel
import com.zentabex.generation.entity.MainMessage
import com.zentabex.generation.utils.msg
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
 * 功能：消息tab ViewModel，会话列表与系统消息摘要
 */
class MessageViewModel : ViewModel() {

    private val mModel = MessageModel()

    // 公开event
    val event: Observable<ViewEvent>
        get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())
    private val mEventSubject = PublishSubject.create<ViewEvent>()

    // 公开state
    val state: Observable<ViewState>
        get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())
    private val mViewState = ViewState()

    /**
     * New subscribers get the latest state at once; the same mutable ViewState is re-emitted.
     */
    private val mStateSubject = BehaviorSubject.createDefault(mViewState)

    // 公开数据：会话列表
    val messageList = arrayListOf<MainMessage>()

    private val mPageSize = 20
    private var mPage = 1

    /**
     * 会话列表。A refresh starts again from the first page.
     */
    fun getMessage(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        // the list the adapter reads changes together with its notification, on the main thread
        mModel.requestMessage(mPage, mPageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).fastSubscribe(onError = {
            if (isRefresh) {
                // A failed refresh empties the list and shows the error in its place.
                val oldSize = messageList.size
                messageList.clear()
                mViewState.emptyState = EmptyState.Error(it)
                mViewState.loadMoreEnable = false
                mEventSubject.onNext(ViewEvent(notifyItem = NotifyItem.ClearData(oldSize)))
            } else {
                mEventSubject.onNext(ViewEvent(toast = it.msg()))
            }
            mStateSubject.onNext(mViewState)
            mEventSubject.onNext(ViewEvent(finishLoad = "关闭所有加载状态"))
        }) {
            // The page advances only on success, so a failed load-more retries the same page.
            mPage++
            if (isRefresh) {
                // The diff must be computed before clear(), since it compares against the old list.
                val notifyItem = if (messageList.isNotEmpty()) {
                    val result = DiffUtil.calculateDiff(DataDiff(MainMessage.DIFF, messageList, it.data))
                    messageList.clear()
                    NotifyItem.RefreshData(result)
                } else {
                    NotifyItem.NewData(it.data.size)
                }
                messageList.addAll(it.data)
                mViewState.emptyState = EmptyState.Normal(messageList.isEmpty(), "暂无消息~")
                mEventSubject.onNext(ViewEvent(notifyItem = notifyItem))
            } else {
                val oldSize = messageList.size
                messageList.addAll(it.data)
                mEventSubject.onNext(ViewEvent(notifyItem = NotifyItem.LoadData(oldSize, it.data.size)))
            }
            // A full page means there may be more.
            mViewState.loadMoreEnable = it.data.size >= mPageSize
            mStateSubject.onNext(mViewState)
            mEventSubject.onNext(ViewEvent(finishLoad = "关闭所有加载状态"))
        }
    }

    /**
     * 系统消息摘要：未读总数与最新一条
     */
    fun getSystemMessage() {
        mModel.requestSystemMsg().subscribeOn(Schedulers.io()).fastSubscribe {
            val latest = it.system_dialog.firstOrNull()
            mEventSubject.onNext(
                ViewEvent(
                    systemMsg = SystemSummary(
                        it.system_dialog.sumOf { msg -> msg.unread.toIntOrNull() ?: 0 },
                        latest?.time ?: "",
                        latest?.content ?: ""
                    )
                )
            )
        }
    }

    /**
     * 删除会话
     */
    fun deleteMessage(message: MainMessage) {
        mModel.requestDelMsg(message.chat_room_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(onError = { mEventSubject.onNext(ViewEvent(toast = it.msg())) }) {
                // The list may have changed while the request ran, so the row is looked up again.
                val index = messageList.indexOfFirst { msg -> msg.chat_room_id == message.chat_room_id }
                if (index >= 0) {
                    messageList.removeAt(index)
                    mEventSubject.onNext(ViewEvent(notifyItem = NotifyItem.RemoveData(index, 1)))
                }
                mViewState.emptyState = EmptyState.Normal(messageList.isEmpty(), "暂无消息~")
                mStateSubject.onNext(mViewState)
            }
    }

    data class SystemSummary(val unread: Int, val time: String, val content: String)

    data class ViewState(
        var emptyState: EmptyState = EmptyState.Normal(false),
        var loadMoreEnable: Boolean = false
    )

    data class ViewEvent(
        val notifyItem: NotifyItem? = null,
        val finishLoad: String? = null,
        val toast: String? = null,
        val systemMsg: SystemSummary? = null
    )
}
