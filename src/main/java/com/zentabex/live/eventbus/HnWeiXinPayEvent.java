/*
 * Carries a payment result flag that is true unless setResult changes it.
 */
package com.zentabex.live.eventbus;

/**
 * 微信支付事件
 */
public class HnWeiXinPayEvent {

    public boolean result = true;

    /**
     * Returns the event itself so the call can be chained.
     */
    public HnWeiXinPayEvent setResult(boolean result) {
        this.result = result;
        return this;
    }

}
