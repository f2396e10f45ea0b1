/*
 * Runs a forgot-password screen: it asks the model for a verification code or a password reset on
 * the IO scheduler and reports back through two main-thread streams. The BehaviorSubject replays
 * the loading-dialog state to new subscribers, while the PublishSubject carries one-off toast,
 * countdown and finish events that are lost if nobody is subscribed.
 */
package com.zentabex.generation.business.start.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.generation.business.start.model.ForgetPasswordModel
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ForgetPasswordViewModel : ViewModel() {

    private val mModel = ForgetPasswordModel()
    private val mViewEvent = PublishSubject.create<ViewEvent>()
    /**
     * One mutable instance is re-emitted on every change instead of a fresh copy.
     */
    private val mState = ViewState(false)
    private val mViewState = BehaviorSubject.createDefault(mState)
    val event: Observable<ViewEvent>
        get() = mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())
    val state: Observable<ViewState>
        get() = mViewState.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * 获取验证码
     * @param phone String 手机号
     */
    fun sendCode(phone: String) {
        showDialog(true)
        mModel.requestCode(phone)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = {
                mViewEvent.onNext(ViewEvent(toast = msg(it)))
            }, onComplete = {
                showDialog(false)
            }, onSuccess = {
                mViewEvent.onNext(ViewEvent(toast = "验证码已发送，请注意查收", countDown = "开始计时"))
            })
    }

    /**
     * The dialog is hidden only on error; on success the finish event is sent while the flag is
     * still true.
     */
    fun resetPw(phone: String, pw: String, code: String) {
        showDialog(true)
        mModel.requestResetPassword(phone, pw, code)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = {
                showDialog(false)
                mViewEvent.onNext(ViewEvent(toast = msg(it)))
            }, onSuccess = {
                mViewEvent.onNext(ViewEvent(toast = "找回密码成功", isFinish = "结束"))
            })
    }

    /**
     * Because the shared object is mutated in place, a subscriber holding an earlier emission sees
     * the new value too.
     */
    private fun showDialog(boolean: Boolean) {
        mState.loadingDialogShow = boolean
        mViewState.onNext(mState)
    }

    data class ViewState(
        var loadingDialogShow: Boolean
    )

    data class ViewEvent(
        val toast: String? = null,
        val countDown: String? = null,
        val isFinish: String? = null
    )
}
