/*
 * Logs in with the given user id and signature when subscribed and reports the outcome to the
 * observer. The SDK login starts only after onSubscribe has handed over the listener as the
 * Disposable, and each new subscription sends a new login request.
 */
package com.zentabex.crutch.im

import com.zentabex.crutch.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class LoginObservable(private val userID: String, private val userSig: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener = MessageListener(observer)
        observer?.onSubscribe(listener)
        V2TIMManager.getInstance().login(userID, userSig, listener)
    }

    private class MessageListener(private val mObserver: Observer<in String>?) : Disposable, V2TIMCallback {
        private var mTag = false

        override fun isDisposed(): Boolean {
            return mTag
        }

        override fun dispose() {
            mTag = true
        }

        override fun onSuccess() {
            if (mTag) {
                return
            }
            Logger.log("IMManager-->登录成功")
            // Success carries no data, so the empty string serves only as a signal.
            mObserver?.onNext("")
        }

        override fun onError(code: Int, error: String?) {
            if (mTag) {
                return
            }
            Logger.log("IMManager-->登录失败")
            // The SDK error text is only dropped here; the observer gets just the code as the
            // Throwable message.
            mObserver?.onError(Throwable(code.toString()))
        }
    }
}
