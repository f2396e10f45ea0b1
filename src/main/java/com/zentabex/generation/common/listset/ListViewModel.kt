/*
 * Drives a paged list loaded by POST requests. Subclasses supply the first-page URL, request
 * setup, converter and item diff, and requestData fills dataList. A refresh starts again from the
 * base URL and diffs the new items against the old ones; a load-more follows the next_page_url
 * kept from the last success and appends. Adapter changes and toasts go out once on the event
 * stream. The single mutable ViewState is pushed again on the state stream from fastSubscribe's
 * callback that takes no value.
 */
package com.zentabex.generation.common.listset

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.adapter.empty.EmptyState
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.convert.Convert
import com.dormevik.armory.httprookie.request.PostRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class ListViewModel<T> : ViewModel() {

    abstract val request: String

    abstract val diff: DiffUtil.ItemCallback<T>

    abstract val requestParams: PostRequest<BaseResponse<ListShellDX<T>>>.() -> Unit

    abstract val mConvert: Convert<BaseResponse<ListShellDX<T>>>

    val dataList = mutableListOf<T>()

    /**
     * Next-page URL from the last successful response; null after a refresh, and null or empty
     * blocks load-more.
     */
    private var targetUrl: String? = null

    /**
     * Its fields are changed in place, so the same instance is emitted every time on the state
     * stream.
     */
    data class ViewState(
        var emptyState: EmptyState = EmptyState.Normal(false),
        var loadMoreEnable: Boolean = false
    )

    data class ViewEvent(
        val notifyItem: NotifyItem? = null,
        val toast: String? = null,
        val finishLoadRefresh: String? = null
    )

    /**
     * UI事件流
     */
    private val mEventSubject = PublishSubject.create<ViewEvent>()

    /**
     * 适配器数据状态流
     */
    private val mViewState = ViewState()

    /**
     * 适配器数据状态流
     */
    private val mStateSubject = BehaviorSubject.createDefault(mViewState)

    val event: Observable<ViewEvent>
        get() {
            /**
             * hide() keeps callers from pushing values into the subject, and observers get events
             * on the main thread.
             */
            return mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())
        }

    val state: Observable<ViewState>
        get() {
            // A BehaviorSubject, so a new subscriber first receives the current ViewState.
            return mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())
        }

    fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            targetUrl = null
        } else {
            // With no next page, load-more makes no request and only tells the UI to stop its
            // loading indicator.
            if (targetUrl.isNullOrEmpty()) {
                //强制关闭下拉加载
                mEventSubject.onNext(ViewEvent(finishLoadRefresh = "关闭刷新加载"))
                return
            }
        }

        // After a refresh targetUrl is null, so the base request URL is used.
        HttpRookie.post(targetUrl ?: request) {
            this.setTag("ListViewModel${this.hashCode()}")
            setConvert(mConvert)
            requestParams.invoke(this)
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .subscribeOn(Schedulers.io())
            .fastSubscribe({
                if (isRefresh) {
                    // The size is read before clearing so ClearData reports how many rows were
                    // removed.
                    val removeSize = dataList.size
                    dataList.clear()
                    mEventSubject.onNext(ViewEvent(notifyItem = NotifyItem.ClearData(removeSize)))
                    mViewState.emptyState = EmptyState.Error(it)
                    mViewState.loadMoreEnable = false
                } else {
                    // A failed load-more keeps the items already shown and only shows a toast.
                    mEventSubject.onNext(ViewEvent(toast = it.msg()))
                }
            }, {
                mStateSubject.onNext(mViewState)
                mEventSubject.onNext(ViewEvent(finishLoadRefresh = "关闭刷新加载"))
            }) {
                if (isRefresh) {
                    val notifyBean =
                        if (dataList.size > 0) {
                            // The diff is computed while dataList still holds the old items,
                            // before it is cleared.
                            val result =
                                DiffUtil.calculateDiff(
                                    DataDiff(
                                        diff,
                                        dataList,
                                        it.data
                                    )
                                )
                            dataList.clear()
                            NotifyItem.RefreshData(result)
                        } else {
                            // With no old items there is nothing to diff, so only the count of new
                            // items is sent.
                            NotifyItem.NewData(it.data.size)
                        }
                    dataList.addAll(it.data)
                    mEventSubject.onNext(ViewEvent(notifyItem = notifyBean))
                } else {
                    // The new items start at the old size, e.g. 20 shown plus 10 loaded gives
                    // LoadData(20, 10).
                    val loadPosition = dataList.size
                    dataList.addAll(it.data)
                    mEventSubject.onNext(
                        ViewEvent(
                            notifyItem = NotifyItem.LoadData(
                                loadPosition,
                                it.data.size
                            )
                        )
                    )
                }
                targetUrl = it.next_page_url
                // A missing or empty next URL turns off load-more until the next refresh.
                mViewState.loadMoreEnable = !it.next_page_url.isNullOrEmpty()
                mViewState.emptyState = EmptyState.Normal(dataList.isEmpty(), "暂无内容~")
            }
    }
}
