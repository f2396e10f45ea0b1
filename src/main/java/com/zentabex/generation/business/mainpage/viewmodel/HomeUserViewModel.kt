/*
 * Loads a paged list of HomeUser items through MainChatModel and reports results to the screen on
 * two streams: a replayed ViewState for load-more and empty display, and one-shot ViewEvents for
 * toasts, ending the refresh indicator and adapter notifications. getUser(true) starts over, while
 * getUser(false) follows the next-page URL saved from the previous response. anchorList is the
 * list the adapter reads, and it is changed here only in main-thread callbacks, each change
 * followed by its matching NotifyItem event.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil

import com.zentabex.generation.business.mainpage.model.MainChatModel
import com.zentabex.generation.entity.HomeUser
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

class HomeUserViewModel : ViewModel() {
    /**
     * Next-page URL from the last successful response; cleared on refresh, and when null or empty
     * a load-more makes no request.
     */
    private var targetUrl: String? = null
    private val mModel = MainChatModel()
    /**
     * The single ViewState instance, changed in place by the callbacks and re-emitted, so
     * subscribers receive the same reference each time.
     */
    private val viewState: ViewState = ViewState(false, EmptyState.Normal(false))
    private val mViewState: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(viewState)
    private val mViewEvent: PublishSubject<ViewEvent> = PublishSubject.create()
    val anchorList: ArrayList<HomeUser> = ArrayList()

    val state: Observable<ViewState>
        get() = mViewState.hide().observeOn(AndroidSchedulers.mainThread())

    val event: Observable<ViewEvent>
        get() = mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())

    fun getUser(isRefresh: Boolean) {
        if (isRefresh) {
            targetUrl = null
        } else if (targetUrl.isNullOrEmpty()) {
            // no further page to load
            mViewState.onNext(viewState)
            // Still emitted without a request so the screen's loading indicator stops.
            mViewEvent.onNext(ViewEvent(finishLoadRefresh = "关闭刷新加载"))
            return
        }

        mModel.requestUser(targetUrl)
            .subscribeOn(Schedulers.io())
            // the list the adapter reads changes together with its notification, on the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(onError = {
                if (isRefresh) {
                    // Size is read before clearing so ClearData reports how many rows were
                    // removed.
                    val size = anchorList.size
                    anchorList.clear()
                    mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.ClearData(size)))
                    viewState.emptyState = EmptyState.Error(it)
                    viewState.loadMoreEnable = false
                } else {
                    // A failed load-more keeps the existing items and load-more state and only
                    // shows a toast.
                    mViewEvent.onNext(ViewEvent(toast = it.msg()))
                }
            }, onComplete = {
                mViewState.onNext(viewState)
                mViewEvent.onNext(ViewEvent(finishLoadRefresh = "关闭刷新加载"))
            }) { dx: ListShellDX<HomeUser> ->
                if (isRefresh) {
                    val item: NotifyItem
                    if (anchorList.size > 0) {
                        // The diff reads the old anchorList, so it must run before the clear
                        // below.
                        val result = DiffUtil.calculateDiff(DataDiff(HomeUser.DIFF, anchorList, dx.data))
                        item = NotifyItem.RefreshData(result)
                        anchorList.clear()
                    } else {
                        item = NotifyItem.NewData(dx.data.size)
                    }
                    anchorList.addAll(dx.data)
                    mViewEvent.onNext(ViewEvent(notifyItem = item))
                } else {
                    // Example: with 20 items and a page of 10, LoadData gets 20 and 10.
                    val size = anchorList.size
                    anchorList.addAll(dx.data)
                    mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.LoadData(size, dx.data.size)))
                }

                targetUrl = dx.next_page_url
                // No next page disables load-more.
                viewState.loadMoreEnable = !targetUrl.isNullOrEmpty()
                viewState.emptyState = EmptyState.Normal(anchorList.isEmpty(), "暂无内容~")
            }
    }

    data class ViewState(var loadMoreEnable: Boolean, var emptyState: EmptyState)

    data class ViewEvent(
        val toast: String? = null,
        val finishLoadRefresh: String? = null,
        val notifyItem: NotifyItem? = null
    )
}
