/*
 * Sends a text message to a group at normal priority when subscribed and emits the message object
 * from the SDK. The listener is handed to onSubscribe first, then the send call starts, and any
 * result arriving after dispose is dropped. Every subscription sends a new message.
 */
package com.zentabex.crutch.im

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class SendGroupTextObservable(private val text: String, private val target: String) : Observable<V2TIMMessage>() {

    override fun subscribeActual(observer: Observer<in V2TIMMessage>?) {
        val listener = MessageListener(observer)
        observer?.onSubscribe(listener)
        V2TIMManager.getInstance().sendGroupTextMessage(text, target, V2TIMMessage.V2TIM_PRIORITY_NORMAL, listener)
    }

    private class MessageListener(private val mObserver: Observer<in V2TIMMessage>?) : Disposable, V2TIMValueCallback<V2TIMMessage> {
        private var mTag = false

        override fun isDisposed(): Boolean {
            return mTag
        }

        override fun dispose() {
            mTag = true
        }

        override fun onSuccess(message: V2TIMMessage?) {
            if (mTag) {
                return
            }
            mObserver?.onNext(message!!)
        }

        override fun onError(code: Int, error: String?) {
            if (mTag) {
                return
            }
            // Failure reaches the observer as a Throwable whose message is the numeric error code;
            // the SDK's error text is not kept.
            mObserver?.onError(Throwable(code.toString()))
        }
    }
}
