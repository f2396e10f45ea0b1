/*
 * Keeps the category list and screen state for the chat type picker. State is one mutable
 * ViewState re-sent through a replaying subject, and one-shot changes go through a non-replaying
 * subject, both observed on the main thread. obtainData sets the header from the intent;
 * getChatTypeData refills the list and emits both.
 */
package com.zentabex.generation.business.chattypeselect.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.generation.willpower.ensuredata.EnsureCategory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ChatTypeSelectViewModel : ViewModel() {
    // 状态
    private val viewState = ViewState("", "")
    /**
     * The same ViewState object is mutated and re-emitted each time, so late subscribers get its
     * current fields.
     */
    private val state = BehaviorSubject.createDefault(viewState)
    fun observeState(): Observable<ViewState> = state.hide().observeOn(AndroidSchedulers.mainThread())
    data class ViewState(var emptyMsg: String, var header: String)

    // 事件
    private val event = PublishSubject.create<ViewEvent>()
    /**
     * Nothing is replayed here; events sent before a subscription are lost.
     */
    fun observeEvent(): Observable<ViewEvent> = event.hide().observeOn(AndroidSchedulers.mainThread())
    data class ViewEvent(
        val toastMsg: String? = null,
        val updateCheckedId: String? = null,
        val notify: String? = null,
    )

    val dataList = ArrayList<ChatCategory>()
    private var mLiveId = ""
    private var mLiveTypeStr = ""

    fun obtainData(intent: Intent?) {
        intent?.let {
            // Missing extras throw; a null intent is skipped, leaving the header "".
            mLiveId = it.getStringExtra("id") ?: throw IllegalStateException()
            mLiveTypeStr = it.getStringExtra("type") ?: throw IllegalStateException()
            // An empty type, e.g. "", yields "当前聊天类型：无".
            viewState.header = "当前聊天类型：${if (mLiveTypeStr.isEmpty()) "无" else mLiveTypeStr}"
            state.onNext(viewState)
        }
    }

    fun getChatTypeData() {
        EnsureCategory.ensureChat { categories ->
            dataList.clear()
            dataList.addAll(categories)
            // Passes the current id so the adapter can mark it after the list swap.
            event.onNext(ViewEvent(updateCheckedId = mLiveId, notify = "列表更新"))
            // Three categories give "", zero give "暂无分类".
            viewState.emptyMsg = if (dataList.size > 0) "" else "暂无分类"
            state.onNext(viewState)
        }
    }
}
