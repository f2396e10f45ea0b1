/*
 * Holds one search keyword and runs two independently paged searches, one for live results and one
 * for anchors, plus follow and unfollow for anchors. Each response first changes liveList or
 * anchorList, then sends a ViewEvent on the event stream telling the adapter how to redraw the
 * list that already changed. Empty and error states sit in one shared ViewState, which is sent
 * again through the state stream when a request completes. initData should run before any search
 * so that key is filled.
 */
package com.zentabex.generation.business.search.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.search.model.SearchModel
import com.zentabex.generation.entity.AnchorSearch
import com.zentabex.generation.entity.LiveSearch
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.adapter.empty.EmptyState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchTargetViewModel : ViewModel() {

    /**
     * Shared by both searches and empty until initData reads it from the bundle.
     */
    var key: String = ""

    private val mModel by lazy { SearchModel() }

    /**
     * One-shot events: a subscriber only gets events sent after it subscribes.
     */
    private val mEventSubject = PublishSubject.create<ViewEvent>()
    /**
     * This single instance is changed in place and re-sent, so every state emission carries the
     * same object.
     */
    private val mViewState = ViewState()
    private val mStateSubject = BehaviorSubject.createDefault(mViewState)
    val event: Observable<ViewEvent>
        get() = mEventSubject.hide()
    val state: Observable<ViewState>
        get() = mStateSubject.hide()

    /**
     * The adapters read these lists; each notify event describes a change already made to them.
     */
    val liveList = ArrayList<LiveSearch>()
    val anchorList = ArrayList<AnchorSearch>()

    /**
     * Page to request next: reset to 1 on refresh and advanced only after a successful response,
     * so a failed load-more asks for the same page again.
     */
    private var mLivePage = 1
    private var mAnchorPage = 1

    fun initData(bundle: Bundle?) {
        // A null bundle throws, so the screen must always pass arguments.
        if (bundle == null) throw RuntimeException("no data")
        key = bundle.getString("SEARCH_KEY_WORD", "")
    }

    fun liveSearch(isRefresh: Boolean) {
        if (isRefresh) {
            mLivePage = 1
        }
        mModel
            .requestLiveSearch(key, mLivePage)
            .compose(CommonCompose())
            .fastSubscribe(onError = {
                if (isRefresh) {
                    // Only a failed refresh clears the list; ClearData gets the old size so the
                    // adapter can remove that many rows. A failed load-more leaves the list and
                    // page unchanged.
                    mViewState.liveEmptyState = EmptyState.Error(it)
                    val s = liveList.size
                    liveList.clear()
                    mEventSubject.onNext(ViewEvent(liveNotifyItem = NotifyItem.ClearData(s)))
                }
            }, onComplete = {
                mStateSubject.onNext(mViewState)
            }) {
                if (isRefresh) {
                    mLivePage++
                    val item = if (liveList.size > 0) {
                        // The diff reads the old liveList, so it must run before the clear below;
                        // for example, 3 old items against 5 new gives RefreshData, while an empty
                        // old list gives NewData(5) instead.
                        val result = DiffUtil.calculateDiff(
                            DataDiff(
                                LiveSearch.DIFF,
                                liveList,
                                it.data
                            )
                        )
                        liveList.clear()
                        NotifyItem.RefreshData(result)
                    } else {
                        NotifyItem.NewData(it.data.size)
                    }
                    liveList.addAll(it.data)
                    // A refresh that returns no items marks the live list as empty and shows the
                    // no-results text.
                    mViewState.liveEmptyState = EmptyState.Normal(it.data.isEmpty(), "暂无搜索结果")
                    mEventSubject.onNext(ViewEvent(liveNotifyItem = item))
                } else {
                    mLivePage++
                    val s = liveList.size
                    liveList.addAll(it.data)
                    mEventSubject.onNext(ViewEvent(liveNotifyItem = NotifyItem.LoadData(s, it.data.size)))
                }
            }
    }

    /**
     * Mirrors liveSearch step for step, using the anchor list, anchor page and anchor empty state.
     */
    fun anchorSearch(isRefresh: Boolean) {
        if (isRefresh) {
            mAnchorPage = 1
        }
        mModel
            .requestAnchorSearch(key, mAnchorPage)
            .compose(CommonCompose())
            .fastSubscribe(onError = {
                if (isRefresh) {
                    mViewState.anchorEmptyState = EmptyState.Error(it)
                    val s = anchorList.size
                    anchorList.clear()
                    // Positional arguments: the second one is anchorNotifyItem, so the live slot
                    // stays null.
                    mEventSubject.onNext(ViewEvent(null, NotifyItem.ClearData(s)))
                }
            }, onComplete = {
                mStateSubject.onNext(mViewState)
            }) {
                if (isRefresh) {
                    mAnchorPage++
                    val item = if (anchorList.size > 0) {
                        val result = DiffUtil.calculateDiff(
                            DataDiff(
                                AnchorSearch.DIFF,
                                anchorList,
                                it.data
                            )
                        )
                        anchorList.clear()
                        NotifyItem.RefreshData(result)
                    } else {
                        NotifyItem.NewData(it.data.size)
                    }
                    anchorList.addAll(it.data)
                    mViewState.anchorEmptyState = EmptyState.Normal(it.data.isEmpty(), "暂无搜索结果")
                    mEventSubject.onNext(ViewEvent(anchorNotifyItem = item))
                } else {
                    mAnchorPage++
                    val s = anchorList.size
                    anchorList.addAll(it.data)
                    mEventSubject.onNext(ViewEvent(anchorNotifyItem = NotifyItem.LoadData(s, it.data.size)))
                }
            }
    }

    fun follow(uid: String) {
        mModel
            .requestFollow(uid)
            .compose(CommonCompose())
            .fastSubscribe(onError = {
                mEventSubject.onNext(ViewEvent(toast = it.message))
            }) {
                // Only the first anchor with a matching user_id is updated. If none match, no
                // event and no success toast are sent.
                anchorList.forEachIndexed { i, item ->
                    if (item.user_id == uid) {
                        anchorList[i].is_follow = "Y"
                        mEventSubject.onNext(
                            ViewEvent(
                                anchorNotifyItem = NotifyItem.UpdateData(i),
                                toast = "关注成功"
                            )
                        )
                        // Leaves the success lambda after the first match instead of only skipping
                        // to the next element.
                        return@fastSubscribe
                    }
                }
            }
    }

    fun unFollow(uid: String) {
        mModel
            .requestUnFollow(uid)
            .compose(CommonCompose())
            .fastSubscribe(onError = {
                mEventSubject.onNext(ViewEvent(toast = it.message))
            }) {
                anchorList.forEachIndexed { i, item ->
                    if (item.user_id == uid) {
                        // The flag is changed in place on the shared list and UpdateData redraws
                        // just that row.
                        anchorList[i].is_follow = "N"
                        mEventSubject.onNext(
                            ViewEvent(
                                anchorNotifyItem = NotifyItem.UpdateData(i),
                                toast = "已取消关注"
                            )
                        )
                        return@fastSubscribe
                    }
                }
            }
    }

    /**
     * Mutable so the view model can update the one shared instance before re-sending it.
     */
    data class ViewState(
        var liveEmptyState: EmptyState = EmptyState.Normal(false),
        var anchorEmptyState: EmptyState = EmptyState.Normal(false)
    )

    /**
     * Any mix of fields may be set; a null field means nothing to do for that list or toast.
     */
    data class ViewEvent(
        val liveNotifyItem: NotifyItem? = null,
        val anchorNotifyItem: NotifyItem? = null,
        val toast: String? = null
    )

}
