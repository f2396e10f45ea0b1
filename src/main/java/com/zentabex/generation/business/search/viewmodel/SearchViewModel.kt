/*
 * Pages keyword search results from SearchModel into searchList and reports each list change to
 * the view through event. A refresh or a new keyword restarts paging at page 1. Each received page
 * advances mIndex, then either replaces the list (refresh) or appends to it, and emits a ViewEvent
 * carrying the matching NotifyItem.
 */
package com.zentabex.generation.business.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil

import com.zentabex.generation.business.search.model.SearchModel
import com.zentabex.generation.entity.SearchContent
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchViewModel : ViewModel() {

    private val mModel = SearchModel()

    private val mViewEvent = PublishSubject.create<ViewEvent>()

    /**
     * hide() keeps observers from casting this back to the subject and pushing events, and events
     * are delivered on the main thread.
     */
    val event = mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())

    val searchList = ArrayList<SearchContent>()

    private var mIndex = 1
    private val mPageSize = 20
    private var mLastKeyWord = ""

    fun getSearchHistory(isRefresh: Boolean, keyWord: String) {
        if (keyWord.isEmpty()) return
        if (isRefresh || keyWord != mLastKeyWord) {
            mIndex = 1
            mLastKeyWord = keyWord
        }
        mModel.obtainSearchHistory(mIndex, mPageSize, keyWord)
            .compose(CommonCompose())
            .subscribeBy(
                onError = {},
                onNext = {
                    mIndex++
                    if (isRefresh) {
                        // The diff compares the old contents with the new page, so it must run
                        // before the clear below; an empty list gets NewData with the page's size
                        // instead.
                        val noItem = if (searchList.size > 0) {
                            NotifyItem.RefreshData(
                                DiffUtil.calculateDiff(
                                    DataDiff(
                                        SearchContent.DIFF,
                                        searchList,
                                        it.data
                                    )
                                )
                            )
                        } else {
                            NotifyItem.NewData(it.data.size)
                        }
                        searchList.clear()
                        searchList.addAll(it.data)
                        mViewEvent.onNext(ViewEvent(noItem))
                    } else {
                        // Read before addAll, so holding 20 items and receiving 20 more gives
                        // LoadData(20, 20).
                        val start = searchList.size
                        searchList.addAll(it.data)
                        mViewEvent.onNext(ViewEvent(NotifyItem.LoadData(start, it.data.size)))
                    }
                }
            )

    }


    data class ViewEvent(val notifyItem: NotifyItem? = null)


}
