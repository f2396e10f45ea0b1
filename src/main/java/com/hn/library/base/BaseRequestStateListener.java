package com.hn.library.base;

/**
 * Callbacks of the request helpers (the *Biz classes): a request started, succeeded or failed.
 * The first argument names the request, so one listener can tell several requests apart.
 */
public interface BaseRequestStateListener {

    void requesting();

    /**
     * @param type     the request's name, as the helper tags it
     * @param response the raw response text
     * @param obj      the parsed response model
     */
    void requestSuccess(String type, String response, Object obj);

    /**
     * @param type    the request's name, as the helper tags it
     * @param code    the server's error code (or a network error code)
     * @param message the text to show
     */
    void requestFail(String type, int code, String message);
}
