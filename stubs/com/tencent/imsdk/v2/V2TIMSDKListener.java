/*
 * Stand-in for Tencent IM V2TIM: connection events of the SDK. The stand-in reports
 * onConnecting/onConnectSuccess when it logs in to the replacement server, onConnectFailed when
 * the server cannot be reached, and onKickedOffline when the same account logs in elsewhere.
 * Called on the main thread.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
