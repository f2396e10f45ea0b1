/*
 * Stand-in for Tencent IM V2TIM: one message. The app only sends and receives text messages
 * (server pushes are JSON texts), so every message here is a text message.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final V2TIMTextElem textElem;

    V2TIMMessage(String text) {
        this.textElem = new V2TIMTextElem(text);
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
