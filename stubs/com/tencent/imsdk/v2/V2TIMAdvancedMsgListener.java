/*
 * Stand-in for Tencent IM V2TIM: the listener for incoming messages, registered with
 * V2TIMMessageManager.addAdvancedMsgListener. Called on the main thread for every message the
 * replacement server delivers (C2C and group).
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
