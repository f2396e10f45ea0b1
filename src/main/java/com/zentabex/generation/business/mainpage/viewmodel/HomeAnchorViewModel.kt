/*
 * Loads pages of anchors for one chat category and keeps anchorList in step with list-change
 * events. initData must run first to set chatCategory. getAnchor(true) restarts from the first
 * page, and getAnchor(false) follows the stored next-page url. Each result changes anchorList on
 * the main thread and emits a matching ViewEvent, and the shared ViewState is pushed on
 * completion.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.generation.business.mainpage.model.MainChatModel
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.entity.ListShellDX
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

class HomeAnchorViewModel : ViewModel() {
    private val mModel = MainChatModel()
    /**
     * Null before the first load or after a refresh; otherwise it holds the server's
     * next_page_url, and null or empty means there is no further page.
     */
    private var targetUrl: String? = null
    private lateinit var chatCategory: ChatCategory
    /**
     * A single mutable instance whose fields the callbacks edit in place; subscribers see the new
     * values only when complete re-emits it.
     */
    private val viewState = ViewState(false, EmptyState.Normal(false))

    private val mViewState = BehaviorSubject.createDefault(viewState)
    fun getState(): Observable<ViewState> {
        return mViewState.hide().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the replaying state subject, these one-off events are not delivered to subscribers
     * that arrive late.
     */
    private val mViewEvent = PublishSubject.create<ViewEvent>()
    fun getEvent(): Observable<ViewEvent> {
        return mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each change to this list is paired with a NotifyItem describing it, so whoever renders the
     * list can follow along.
     */
    val anchorList: ArrayList<Anchor> = arrayListOf()

    fun initData(bundle: Bundle?) {
        // Fails fast when the bundle or its CHAT_TYPE parcel is missing; without this call,
        // getAnchor would hit an uninitialized chatCategory.
        val outPut = bundle?.getParcelable<ChatCategory>("CHAT_TYPE") ?: throw RuntimeException("No data")
        chatCategory = outPut
    }

    fun getAnchor(isRefresh: Boolean) {
        //只有刷新可以重置
        if (!isRefresh) {
            //非刷新页 url 为空，或者已经为空字符串时，表示直接已经结束
            if (targetUrl.isNullOrEmpty()) {
                return
            }
        } else {
            targetUrl = null
        }

        // The category named "全部" is requested with "0"; every other category sends its own id.
        val anchorId = if (chatCategory.chat_category_name != "全部") {
            chatCategory.chat_category_id
        } else {
            "0"
        }

        mModel.requestAnchor(targetUrl, anchorId)
            .subscribeOn(Schedulers.io())
            // the list the adapter reads changes together with its notification, on the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(error = {
                if (isRefresh) {
                    // The count is taken before clearing so ClearData can report how many rows
                    // were removed.
                    val num = anchorList.size
                    anchorList.clear()
                    mViewEvent.onNext(
                        ViewEvent(
                            notifyItem = NotifyItem.ClearData(num)
                        )
                    )
                    // A failed refresh leaves an empty list in the error state with load-more off,
                    // while a failed load-more keeps the existing rows and only shows a toast.
                    viewState.emptyState = EmptyState.Error(it)
                    viewState.loadMoreEnable = false
                } else {
                    mViewEvent.onNext(
                        ViewEvent(
                            toast = it.msg()
                        )
                    )
                }
            }, complete = {
                //刷新完成
                mViewState.onNext(viewState)
                mViewEvent.onNext(
                    ViewEvent(finishLoadRefresh = "关闭刷新加载")
                )
            }) {
                if (isRefresh) {
                    //初始化会提示数据插入，之后会是自动计算diff显示动画
                    val notifyType = when {
                        anchorList.size > 0 -> {
                            // The diff must be computed against the old contents before the list
                            // is cleared and refilled with it.data.
                            val callback = DataDiff(Anchor.DIFF, anchorList, it.data)
                            val diff = DiffUtil.calculateDiff(callback)
                            anchorList.clear()
                            NotifyItem.RefreshData(diff)
                        }
                        else -> NotifyItem.NewData(it.data.size)
                    }
                    anchorList.addAll(it.data)
                    mViewEvent.onNext(
                        ViewEvent(notifyItem = notifyType)
                    )
                } else {
                    // With 20 rows and a page of 10 items, this emits LoadData(20, 10), announcing
                    // new rows at positions 20 to 29.
                    val startNum = anchorList.size
                    anchorList.addAll(it.data)
                    mViewEvent.onNext(
                        ViewEvent(notifyItem = NotifyItem.LoadData(startNum, it.data.size))
                    )
                }
                targetUrl = it.next_page_url
                // Load-more stays on only while the server returned a non-empty next_page_url.
                viewState.loadMoreEnable = !targetUrl.isNullOrEmpty()
                viewState.emptyState = EmptyState.Normal(anchorList.isEmpty(), "暂无内容~")
            }
    }

    data class ViewState(
        var loadMoreEnable: Boolean,
        var emptyState: EmptyState
    )

    data class ViewEvent(
        val toast: String? = null,
        val finishLoadRefresh: String? = null,
        val notifyItem: NotifyItem? = null
    )
}
