/*
 * Leaves a group when subscribed and emits its id once the SDK reports the result. The private
 * listener serves as the observer's Disposable and as the SDK callback at once. Disposal sets a
 * flag that mutes later callbacks; it does not stop the quit request.
 */
package com.zentabex.crutch.im

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class QuitGroupObservable(private val id: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener = JoinGroupListener(observer, id)
        observer?.onSubscribe(listener)
        V2TIMManager.getInstance().quitGroup(id, listener)
    }

    private class JoinGroupListener(private val mObserver: Observer<in String>?, private val id: String) : Disposable, V2TIMCallback {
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
            mObserver?.onNext(id)
        }

        override fun onError(code: Int, error: String?) {
            if (mTag) {
                return
            }
            // Error 10010 emits the id as a success; other codes fail with the code as the
            // Throwable message, and the SDK's error text is discarded.
            if (code == 10010) {//视为已退出
                mObserver?.onNext(id)
            } else {
                mObserver?.onError(Throwable(code.toString()))
            }
        }
    }
}
