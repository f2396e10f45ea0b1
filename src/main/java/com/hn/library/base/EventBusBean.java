package com.hn.library.base;

/**
 * A general EventBus event, posted with a position (or sub-code), a type string naming the event,
 * such as "Open", "Not_Open" or "Clean_Unread", and an optional payload. Its subscribers act on
 * the event's arrival alone, so none of these is kept.
 */
public class EventBusBean {

    public EventBusBean(int pos, String type, Object obj) {
    }
}
