package com.hn.library.base;

/**
 * A general EventBus event: a position (or sub-code), a type string naming the event, such as
 * "Open", "Not_Open" or "Clean_Unread", and an optional payload.
 */
public class EventBusBean {

    private final int pos;
    private final String type;
    private final Object obj;

    public EventBusBean(int pos, String type, Object obj) {
        this.pos = pos;
        this.type = type;
        this.obj = obj;
    }

    public int getPos() {
        return pos;
    }

    public String getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}
