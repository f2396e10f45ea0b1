/*
 * Marks the one-to-one conversation with target as read when subscribed and signals the result.
 * The listener is both the SDK callback and the Disposable; disposing mutes its callbacks but
 * leaves the SDK request running.
 */
package com.zentabex.crutch.im

import com.zentabex.crutch.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MarkReadObservable(private val target: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener = MessageListener(observer)
        observer?.onSubscribe(listener)
        V2TIMManager.getMessageManager().markC2CMessageAsRead(target, listener)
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
            Logger.log("IMManager-->已读设置成功")
            // The SDK success carries no value, so an empty string is emitted as the signal.
            mObserver?.onNext("")
        }

        override fun onError(code: Int, error: String?) {
            if (mTag) {
                return
            }
            Logger.log("IMManager-->已读设置失败")
            // Only the numeric code reaches the observer; the error text is discarded.
            mObserver?.onError(Throwable(code.toString()))
        }
    }
}
