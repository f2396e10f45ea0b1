/*
 * Loads a room's income or consumption ranking page by page and publishes it to a view. getData
 * picks the request by type and runs it on the IO scheduler. On a refresh, the first three entries
 * go to ViewState.topData and the rest go to presentData; later pages are appended to presentData
 * whole. List changes go out as NotifyItem events on a PublishSubject. The shared mutable
 * ViewState is pushed to a BehaviorSubject from the onFinish callback.
 */
package com.zentabex.generation.business.voicechat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.voicechat.model.RankModel
import com.zentabex.generation.business.voicechat.model.Ranking
import com.zentabex.generation.entity.UserRanking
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

class VoiceRoomRankingViewModel : ViewModel() {
    private val mModel = RankModel()

    // view state
    private val mState = ViewState(false, EmptyState.Normal(true), ArrayList())
    /**
     * It is created without a default, so subscribers receive no state until the first request
     * finishes.
     */
    private val mStateSubject: BehaviorSubject<ViewState> = BehaviorSubject.create()

    // view event
    private val mEventSubject: PublishSubject<ViewEvent> = PublishSubject.create()

    /**
     * Holds the ranking rows below the top three; NotifyItem positions are computed from its size
     * before each change.
     */
    val presentData = mutableListOf<UserRanking>()
    private val mPageSize = 20
    /**
     * The page number for the next request is reset to 1 on refresh and then set from last_page,
     * and load-more stays enabled while it is non-zero.
     */
    private var mPage = 1

    val event: Observable<ViewEvent>
        get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    val state: Observable<ViewState>
        get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())


    /**
     * roomID, pageType, the page and the page size of 20 are passed unchanged to the chosen
     * RankModel request.
     */
    fun getData(isRefresh: Boolean, roomID: String, type: Ranking.Type, pageType: Int) {
        if (isRefresh) {
            mPage = 1
        }
        val model = when (type) {
            Ranking.Type.Income ->
                mModel.requestIncomeRank(roomID, pageType, mPage, mPageSize)
            Ranking.Type.Consume ->
                mModel.requestConsumptionRank(roomID, pageType, mPage, mPageSize)
        }
        model.subscribeOn(Schedulers.io())
            .fastSubscribe(
                onError = { e ->
                    if (isRefresh) {
                        // A failed refresh empties the shown rows, reports how many were removed,
                        // and stores the error in emptyState instead of showing a toast; a failed
                        // load-more only shows a toast.
                        if (presentData.isNotEmpty()) {
                            val amount = presentData.size
                            presentData.clear()
                            postEvent(notifyItem = NotifyItem.ClearData(amount))
                        }
                        mState.emptyState = EmptyState.Error(e)
                    } else {
                        postEvent(toast = e.msg())
                    }
                },
                onFinish = {
                    postEvent(finishLoad = "停止所有刷新加载")
                    mStateSubject.onNext(mState)
                },
                onSuccess = { data ->
                    val item: NotifyItem?
                    if (isRefresh) {
                        // 取出排行数据前3
                        if (data.data.size <= 3) {
                            // With three or fewer entries, all of them become top data, copied
                            // into a new ArrayList, and no list rows remain.
                            mState.topData = ArrayList(data.data)
                            item = if (presentData.isEmpty()) {
                                null
                            } else {
                                val amount = presentData.size
                                presentData.clear()
                                NotifyItem.RemoveData(0, amount)
                            }
                        } else {
                            // subList returns views backed by the response list; for example, 10
                            // entries give a topData of entries 0 to 2 and 7 list rows taken from
                            // entries 3 to 9.
                            mState.topData = data.data.subList(0, 3)

                            // presentData是展示在界面的数据，通过diff比较更新后的数据
                            // 之后，通知原adapter刷新
                            val loaded = data.data.subList(3, data.data.size)
                            if (presentData.isEmpty()) {
                                item = NotifyItem.NewData(loaded.size)
                            } else {
                                // The diff needs the old rows, so it is computed before
                                // presentData is cleared.
                                val result =
                                    DiffUtil.calculateDiff(
                                        DataDiff(
                                            UserRanking.DIFF,
                                            presentData,
                                            loaded
                                        )
                                    )
                                item = NotifyItem.RefreshData(result)
                                presentData.clear()
                            }
                            presentData.addAll(loaded)
                        }
                        // This is empty only when the refresh returned no entries at all, not when
                        // only the part below the top three is empty.
                        mState.emptyState = EmptyState.Normal(data.data.isEmpty())
                    } else {
                        // Load-more pages skip the top-three split, and the start position is the
                        // list size before appending.
                        item = NotifyItem.LoadData(presentData.size, data.data.size)
                        presentData.addAll(data.data)
                    }

                    // 确定下次翻页
                    mPage = data.last_page
                    mState.isLoadMoreEnable = mPage != 0
                    postEvent(notifyItem = item)
                }
            )
    }


    private fun postEvent(
        toast: String? = null,
        notifyItem: NotifyItem? = null,
        finishLoad: String? = null
    ) {
        mEventSubject.onNext(ViewEvent(toast, notifyItem, finishLoad))
    }

    /**
     * A plain class with var fields: the same instance is mutated and re-emitted, so observers
     * read its current values.
     */
    class ViewState(
        var isLoadMoreEnable: Boolean,
        var emptyState: EmptyState,
        var topData: List<UserRanking>
    )

    class ViewEvent(
        val toast: String?,
        val notifyItem: NotifyItem?,
        val finishLoad: String?
    )
}
