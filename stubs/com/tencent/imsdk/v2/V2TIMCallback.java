/*
 * Stand-in for Tencent IM V2TIM: the result callback of calls that return nothing
 * (login, logout, join/quit group, mark read). Called on the main thread.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
