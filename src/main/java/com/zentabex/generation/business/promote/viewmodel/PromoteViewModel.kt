/*
 * Loads promotion info off the main thread and keeps it in one mutable ViewState, which a
 * BehaviorSubject republishes. Request errors go out as one-off toast events through a
 * PublishSubject. Both streams are observed on the Android main thread, so callers subscribe and
 * then call getInfo. getPromoteUrl reads the result of the last successful fetch.
 */
package com.zentabex.generation.business.promote.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.generation.business.promote.model.PromoteModel
import com.zentabex.generation.entity.PromoteInfo
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class PromoteViewModel : ViewModel() {

    data class ViewState(
        var info: PromoteInfo? = null
    )

    data class ViewEvent(
        val toastMsg: String? = null
    )

    private val mModel = PromoteModel()

    private val mState = ViewState()
    /**
     * Replays the latest state to each new subscriber, starting with info set to null.
     */
    private val mViewState: BehaviorSubject<ViewState> =
        BehaviorSubject.createDefault(mState)
    fun observeState(): Observable<ViewState> = mViewState.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * Events are not replayed, so a toast reaches only observers subscribed when the error is
     * emitted.
     */
    private val mViewEvent = PublishSubject.create<ViewEvent>()
    fun observeEvent(): Observable<ViewEvent> = mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())

    private var info : PromoteInfo?  = null

    fun getInfo() {
        // Each success mutates and re-emits the same mState instance rather than a new copy.
        mModel.requestInfo()
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
                onNext = {
                    info = it
                    mState.info = it
                    mViewState.onNext(mState)
                },
                onError = {
                    mViewEvent.onNext(ViewEvent(it.msg()))
                }
            )
    }

    fun getPromoteUrl(): String {
        // Returns an empty string until a fetch has succeeded.
        return info?.url ?: ""
    }
}
