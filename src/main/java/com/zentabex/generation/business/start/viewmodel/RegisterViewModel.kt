/*
 * Runs the register screen. sendCode asks the model for an SMS code, and register submits the form
 * and then fetches the user's info before signalling navigation. One-off messages go out through a
 * PublishSubject, and loading-dialog visibility is kept in one ViewState that a BehaviorSubject
 * replays. Work is subscribed on the io scheduler and observed on the main thread.
 */
package com.zentabex.generation.business.start.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.start.model.RegisterModel
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 注册界面ViewModel
 */

class RegisterViewModel : ViewModel() {
    /**
     * Each non-null field asks the view for one action: a toast, the start of the countdown, or a
     * move to the main page. The toast is the first positional argument, so ViewEvent(msg(it))
     * carries a toast only.
     */
    data class ViewEvent(val toast: String? = null, val countDown: String? = null, val toMain: String? = null)
    data class ViewState(var loadingDialogShow: Boolean)

    private val mModel = RegisterModel()

    /**
     * A PublishSubject only reaches current subscribers, so an event emitted while the view is not
     * subscribed is lost.
     */
    private val mViewEvent = PublishSubject.create<ViewEvent>()

    fun getEvent(): Observable<ViewEvent> {
        return mViewEvent.hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One mutable instance is reused. showDialog flips its flag and re-emits the same object, so
     * all observers share one reference.
     */
    private val mState = ViewState(false)

    /**
     * A new subscriber first gets the latest state, which is the hidden dialog until showDialog
     * runs.
     */
    private val mViewState = BehaviorSubject.createDefault(mState)
    fun getState(): Observable<ViewState> {
        return mViewState.hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendCode(phone: String) {
        mModel.requestCode(phone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDialog(true) }
            .fastSubscribe(doOnError = {
                mViewEvent.onNext(ViewEvent(msg(it)))
            }, doOnComplete = {
                showDialog(false)
            }, doOnNext = {
                mViewEvent.onNext(ViewEvent("发送短信成功，请注意接收~", "开始计时", null))
            })
    }

    /**
     * Success does not end here: it goes on to userInfo, which hides the dialog only if the info
     * request fails.
     */
    fun register(phone: String, code: String, pw: String, promoteCode: String) {
        mModel.register(phone, code, pw, promoteCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDialog(true) }
            .fastSubscribe(doOnError = {
                showDialog(false)
                mViewEvent.onNext(ViewEvent(msg(it)))
            }, doOnNext = {
                userInfo()
            })
    }

    /**
     * This is the second step of register, so its errors also hide the dialog and show a toast.
     */
    private fun userInfo(){
        UserModel.requestUserInfo()
            .subscribeOn(Schedulers.io())
            .fastSubscribe(doOnError = {
                showDialog(false)
                mViewEvent.onNext(ViewEvent(msg(it)))
            }, doOnNext = {
                mViewEvent.onNext(ViewEvent("注册成功", null,"去往主页"))
            })
    }

    private fun showDialog(show: Boolean) {
        mState.loadingDialogShow = show
        mViewState.onNext(mState)
    }
}
