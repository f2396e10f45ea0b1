/*
 * Holds the anchor lists for a chat page and turns model responses into UI messages. A
 * BehaviorSubject replays the latest ViewState (load-more flag and empty state) to new observers,
 * while a PublishSubject sends one-off ViewEvents carrying list-change notifications, toasts and
 * end-of-loading signals. obtainData should run before any fetch, because chatTag decides whether
 * getRandomAnchor runs and which category getAnchor requests. Each fetch compares the new rows
 * with the held list, changes that list in place and then emits a NotifyItem so an adapter over
 * the same list can update.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil

import com.zentabex.generation.business.mainpage.model.MainChatModel
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.entity.Banner
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.adapter.empty.EmptyState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class MainChatViewModel: ViewModel() {

    private val mModel = MainChatModel()
    /**
     * A single mutable ViewState object; getAnchor changes its fields and re-emits this same
     * instance through mViewState when the request completes.
     */
    private val viewState = ViewState(false, EmptyState.Normal(false)) // init this.mViewState
    private val mViewState = BehaviorSubject.createDefault(this.viewState) // message to ui
    private val mViewEvent = PublishSubject.create<ViewEvent>() // message to Activity/Fragment

    /**
     * The default value means no category filter: getAnchor then sends an empty category, and
     * getRandomAnchor is allowed to run.
     */
    var chatTag = "THIS TAG IS FOR ALL CATE TYPE"

    val bannerSource = arrayListOf<Banner>()
    val recommendAnchorList = arrayListOf<Anchor>()
    val anchorList = arrayListOf<Anchor>()

    private val mPageSize = 10
    /**
     * Next page to request, starting at 1; it advances only after a successful response, so a
     * failed load retries the same page.
     */
    private var mPage = 1

    fun obtainData(bundle: Bundle?) {
        if (bundle != null) {
            this.chatTag = bundle.getString("CHAT_TAG", "THIS TAG IS FOR ALL CATE TYPE")
        }
    }

    fun observeState(): Observable<ViewState> {
        return this.mViewState.hide()
    }

    fun observeEvent(): Observable<ViewEvent> {
        return this.mViewEvent.hide()
    }

    fun getRandomAnchor() {
        // Recommended anchors are fetched only for the unfiltered page.
        if (this.chatTag != "THIS TAG IS FOR ALL CATE TYPE") return
        this.mModel.requestRandomAnchor().compose(CommonCompose()).fastSubscribe {
            // at most the first three anchors; shorter lists are taken whole
            val list = try { it.list.subList(0, 3) } catch (e: Exception) { it.list }
            var item: NotifyItem?
            if (this.recommendAnchorList.size > 0) {
                // When rows are already held, the change is reported as a diff of old against new
                // before the old rows are cleared; an empty list just reports the new count.
                val diffResult = DiffUtil.calculateDiff(
                    DataDiff(
                        Anchor.DIFF, this.recommendAnchorList, list
                    )
                )
                item = NotifyItem.RefreshData(diffResult)
                this.recommendAnchorList.clear()
            } else {
                item = NotifyItem.NewData(list.size)
            }
            this.recommendAnchorList.addAll(list)
            this.mViewEvent.onNext(ViewEvent(randomAnchorNotify = item))
        }
    }

    fun getAnchor(refresh: Boolean) {
        if (refresh) { this.mPage = 1 }
        // A refresh resets paging to page 1 and replaces the list; otherwise the response is
        // appended. For example, with 10 anchors held and 7 returned, LoadData(10, 7) is sent, and
        // load-more turns off because 7 is below the page size of 10.
        this.mModel.requestAnchor(this.mPage, this.mPageSize,
            if (this.chatTag == "THIS TAG IS FOR ALL CATE TYPE") "" else this.chatTag).compose(CommonCompose()).fastSubscribe(onNext = {
            if (refresh) {
                this.mPage++
                var item: NotifyItem?
                if (this.anchorList.size > 0) {
                    val diffResult = DiffUtil.calculateDiff(
                        DataDiff(
                            Anchor.DIFF, this.anchorList, it.data
                        )
                    )
                    item = NotifyItem.RefreshData(diffResult)
                    this.anchorList.clear()
                } else {
                    item = NotifyItem.NewData(it.data.size)
                }
                this.anchorList.addAll(it.data)
                this.mViewEvent.onNext(ViewEvent(anchorNotify = item))
            } else {
                this.mPage++
                val s = this.anchorList.size
                this.anchorList.addAll(it.data)
                this.mViewEvent.onNext(ViewEvent(anchorNotify = NotifyItem.LoadData(s, it.data.size)))
            }
            this.viewState.loadMoreEnable = it.data.size >= this.mPageSize
            this.viewState.emptyState = EmptyState.Normal(this.anchorList.isEmpty(), "暂无内容~")
        }, onError = {
            if (refresh) {
                // A failed refresh empties the list and shows the error state; a failed load-more
                // keeps the rows and only shows a toast.
                val size = this.anchorList.size
                this.anchorList.clear()
                this.mViewEvent.onNext(ViewEvent(anchorNotify = NotifyItem.ClearData(size)))
                this.viewState.emptyState = EmptyState.Error(it)
                this.viewState.loadMoreEnable = false
            } else { this.mViewEvent.onNext(ViewEvent(toast = it.msg())) }
        }, onComplete = {
            this.mViewState.onNext(this.viewState)
            this.mViewEvent.onNext(ViewEvent(finishLoad = "关闭刷新加载"))
        })
    }

    fun getBanner() { }

    data class ViewState(var loadMoreEnable: Boolean,
                         var emptyState: EmptyState)

    data class ViewEvent(val toast: String? = null,
                         val finishLoad: String? = null,
                         val randomAnchorNotify: NotifyItem? = null,
                         val anchorNotify: NotifyItem? = null)

}
