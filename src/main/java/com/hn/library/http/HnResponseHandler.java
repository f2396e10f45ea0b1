package com.hn.library.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.utils.HnUtils;

/**
 * The callback of an {@link HnHttpUtils} request. The reply is parsed into the model class given
 * to the constructor and kept in {@link #model}; a reply with {@code c == 0} reaches
 * {@link #hnSuccess}, any other code reaches {@link #hnErr} with the server's code and message.
 * Network and parse failures also reach {@link #hnErr}. Both run on the main thread.
 *
 * @param <T> the response model, usually a {@link BaseResponseModel} subclass
 */
public abstract class HnResponseHandler<T> {

    /** Code given to {@link #hnErr} when the server can't be reached. */
    public static final int ERR_NETWORK = -1;
    /** Code given to {@link #hnErr} when the reply is not the expected JSON. */
    public static final int ERR_DATA = -2;

    /** The parsed reply, set before {@link #hnSuccess} runs. */
    protected T model;

    private final Class<T> mClass;

    public HnResponseHandler(Class<T> clazz) {
        mClass = clazz;
    }

    /**
     * The request succeeded ({@code c == 0}); {@link #model} holds the parsed reply.
     *
     * @param responseString the reply text
     */
    public abstract void hnSuccess(String responseString);

    /**
     * The request failed: the server's code and message, or {@link #ERR_NETWORK} /
     * {@link #ERR_DATA}, or the HTTP status for a reply that is not 2xx.
     */
    public abstract void hnErr(int errCode, String errMsg);

    /**
     * Reads the reply of a 2xx response and calls {@link #hnSuccess} or {@link #hnErr}.
     */
    void onResponse(String body) {
        int code;
        String message;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            JsonElement c = envelope.get("c");
            JsonElement m = envelope.get("m");
            if (c == null || c.isJsonNull()) {
                hnErr(ERR_DATA, "服务器数据异常");
                return;
            }
            code = c.getAsInt();
            message = m == null || m.isJsonNull() ? "" : m.getAsString();
            model = HnUtils.gson.fromJson(envelope, mClass);
        } catch (RuntimeException e) {
            hnErr(ERR_DATA, "服务器数据异常");
            return;
        }
        if (code == 0) {
            hnSuccess(body);
        } else {
            hnErr(code, message);
        }
    }
}
