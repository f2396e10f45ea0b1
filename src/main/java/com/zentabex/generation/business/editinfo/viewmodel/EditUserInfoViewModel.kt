/*
 * Loads user info through UserModel and publishes load progress as ViewState: subscribing resets
 * the state to hint-and-success and emits it, the failure and trailing handlers only change the
 * shared state, and the completion handler emits it again. Observers of state receive it on the
 * main thread.
 */
package com.zentabex.generation.business.editinfo.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class EditUserInfoViewModel : ViewModel() {

    data class ViewState(
        var isNeedHint: Boolean = true,
        var isSuccess: Boolean = true
    )

    /**
     * One mutable instance is reused for every emission, so observers get the same object each
     * time and should read its fields when it arrives.
     */
    private val mState = ViewState()
    private val stateSubject = BehaviorSubject.createDefault(mState)
    val state: Observable<ViewState> = stateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    fun obtainUserInfo() {
        UserModel.requestUserInfo()
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                mState.isNeedHint = true
                mState.isSuccess = true
                stateSubject.onNext(mState)
            }
            .fastSubscribe(
                onFailure = {
                    mState.isNeedHint = true
                    mState.isSuccess = false
                },
                onComplete = {
                    stateSubject.onNext(mState)
                }
            ) {
                mState.isNeedHint = false
                mState.isSuccess = true
            }
    }
}
