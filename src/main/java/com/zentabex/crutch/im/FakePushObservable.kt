/*
 * Turns incoming IM text messages into a stream of their text. Each subscription builds its own
 * MessageListener, which registers with the SDK message manager as it is constructed and
 * unregisters on dispose. The observer receives that listener as its Disposable, so disposing the
 * subscription ends delivery. The stream emits until disposed and never completes or errors.
 */
package com.zentabex.crutch.im

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class FakePushObservable : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener = MessageListener(observer)
        observer?.onSubscribe(listener)
    }

    private class MessageListener(private val mObserver: Observer<in String>?) : V2TIMAdvancedMsgListener(), Disposable {
        /**
         * Set by dispose and checked in onRecvNewMessage, so callbacks that still arrive after
         * disposal are dropped.
         */
        private var mTag = false

        init {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(this)
        }

        override fun isDisposed(): Boolean {
            return mTag
        }

        override fun dispose() {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this)
            mTag = true
        }

        override fun onRecvMessageRevoked(msgID: String?) {}

        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (mTag) {
                return
            }
            // Null and non-text messages are skipped; a text element whose text is null is emitted
            // as an empty string.
            if (msg != null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                mObserver?.onNext(msg.textElem.text ?: "")
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {}
    }
}
