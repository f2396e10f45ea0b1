/*
 * Joins a group when subscribed and emits the group id once the SDK answers. The private listener
 * is both the subscription's Disposable and the SDK callback. Disposing only sets a flag, so the
 * join request still runs and its result is simply not delivered.
 */
package com.zentabex.crutch.im

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class JoinGroupObservable(private val id: String) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener = JoinGroupListener(observer, id)
        observer?.onSubscribe(listener)
        V2TIMManager.getInstance().joinGroup(id, "", listener)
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
            // Error 10013 emits the id just like a success; any other code becomes an error whose
            // message is the numeric code.
            if (code == 10013) {//视为已加入
                mObserver?.onNext(id)
            } else {
                mObserver?.onError(Throwable(code.toString()))
            }
        }
    }
}
