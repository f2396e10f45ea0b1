/*
 * Stand-in for Tencent IM V2TIM: the result callback of calls that return a value (sending a
 * message returns the sent V2TIMMessage). Called on the main thread.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
