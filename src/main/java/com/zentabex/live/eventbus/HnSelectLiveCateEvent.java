package com.zentabex.live.eventbus;

/**
 * The event the home's live lists listen for when the live category or look changes: type 1
 * asks them to re-read their theme colours.
 */
public class HnSelectLiveCateEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
