package com.zentabex.live.eventbus;

/**
 * Posted when the home's live category or look changes: type 1 asks the lists to re-read their
 * theme colours; the category id says which category is now selected (may be null).
 */
public class HnSelectLiveCateEvent {

    private final int type;
    private final String cateId;

    public HnSelectLiveCateEvent(int type, String cateId) {
        this.type = type;
        this.cateId = cateId;
    }

    public int getType() {
        return type;
    }

    public String getCateId() {
        return cateId;
    }
}
