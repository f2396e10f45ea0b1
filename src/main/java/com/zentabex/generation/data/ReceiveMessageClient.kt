/*
 * Turns new-message callbacks from the Tencent IM SDK into a coroutine Channel of text.
 * startReceive registers a listener that forwards the text of each text-type message into one
 * shared channel, then returns that channel. stopReceive unregisters the listener. Null messages
 * and messages that are not text are dropped. A text element whose text is null is sent as an
 * empty string.
 */
package com.zentabex.generation.data

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class ReceiveMessageClient @Inject constructor() {
    inner class ReceivedMessageListener(val channel: Channel<String>) : V2TIMAdvancedMsgListener(){
        override fun onRecvNewMessage(v2TIMMessage: V2TIMMessage?) {
            if (v2TIMMessage != null) {
                if (v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    // The send runs in a coroutine, so the SDK callback is not held up when all 10
                    // buffer slots are full.
                    GlobalScope.launch {
                        channel.send(v2TIMMessage.textElem.text ?: "")
                    }
                }
            }
        }
    }

    private val eventChannel = Channel<String>(10)

    private var receiveListener: ReceivedMessageListener? = null
    /**
     * Any earlier listener is removed first, so repeated calls leave only one registered. Every
     * call returns the same channel instance.
     */
    fun startReceive(): Channel<String> {
        receiveListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        val listener = ReceivedMessageListener(this.eventChannel)
        this.receiveListener = listener
        V2TIMManager.getMessageManager().addAdvancedMsgListener(
            listener
        )
        return eventChannel
    }

    fun stopReceive() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(
            receiveListener
        )
        receiveListener = null
    }
}
