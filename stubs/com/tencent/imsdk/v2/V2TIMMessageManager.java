/*
 * Stand-in for Tencent IM V2TIM: the message manager (V2TIMManager.getMessageManager()). It keeps
 * the registered message listeners and hands them every message the stand-in receives from the
 * replacement server, on the main thread.
 */
package com.tencent.imsdk.v2;

import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final CopyOnWriteArrayList<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    /** Marks the C2C conversation with userID as read on the server. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().markRead(userID, callback);
    }

    /** Hands a received message to the listeners registered when it is delivered. */
    void dispatch(V2TIMMessage message) {
        ImServerLink.main(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
        });
    }
}
