/*
 * Stand-in for Tencent IM V2TIM: SDK options given to V2TIMManager.initSDK. Only the log level
 * is used by the app; it is kept and has no other effect.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
