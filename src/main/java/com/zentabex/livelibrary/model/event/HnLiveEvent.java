package com.zentabex.livelibrary.model.event;

/**
 * An event of the old live screens on EventBus: its type (one of
 * {@code HnLiveConstants.EventBus}) and an object whose class depends on the type.
 */
public class HnLiveEvent {

    private final String type;
    private final Object obj;

    public HnLiveEvent(int pos, String type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public String getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}
