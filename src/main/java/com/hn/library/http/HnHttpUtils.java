package com.hn.library.http;

import android.os.Handler;
import android.os.Looper;

import com.hn.library.global.HnUrl;
import com.hn.library.utils.HnLogUtils;
import com.hn.library.utils.HnPrefUtils;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP for the old screens: posts a path's form parameters to the API server and hands the
 * parsed reply to an {@link HnResponseHandler} on the main thread. The address is
 * {@link HnUrl#getRequestUrl(String)}; the signed-in user's token (the app's "TOKEN" setting)
 * goes in the {@code token} and {@code access_token} headers.
 */
public final class HnHttpUtils {

    private static final String FORM_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HnHttpUtils() {
    }

    /**
     * POSTs the parameters (none when null) to the path.
     *
     * @param path    the API path, e.g. "/user/vip/index"
     * @param params  the form parameters, or null
     * @param tag     the request's tag
     * @param handler receives the result on the main thread
     */
    public static void postRequest(String path, RequestParams params, final String tag,
                                   final HnResponseHandler<?> handler) {
        RequestBody body;
        try {
            body = toBody(params);
        } catch (IOException e) {
            handler.hnErr(HnResponseHandler.ERR_DATA, "请求参数错误");
            return;
        }
        String url = HnUrl.getRequestUrl(path);
        String token = HnPrefUtils.getString("TOKEN", "");
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .header("token", token)
                .header("access_token", token)
                .header("app_os", "Android")
                .post(body)
                .build();
        HnLogUtils.i("POST " + url + " [" + tag + "]");
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HnLogUtils.e("[" + tag + "] " + e);
                deliverError(handler, HnResponseHandler.ERR_NETWORK, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        deliverError(handler, response.code(), "服务器异常(" + response.code() + ")");
                        return;
                    }
                    final String text = responseBody == null ? "" : responseBody.string();
                    HnLogUtils.i("[" + tag + "] " + text);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onResponse(text);
                        }
                    });
                } catch (IOException e) {
                    deliverError(handler, HnResponseHandler.ERR_NETWORK, "网络连接失败，请检查网络");
                }
            }
        });
    }

    private static void deliverError(final HnResponseHandler<?> handler, final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.hnErr(code, msg);
            }
        });
    }

    /**
     * The parameters encoded the way RequestParams encodes them for a POST: a url-encoded form,
     * or multipart when files are among them.
     */
    private static RequestBody toBody(RequestParams params) throws IOException {
        if (params == null) {
            return RequestBody.create(new byte[0], MediaType.parse(FORM_TYPE));
        }
        HttpEntity entity = params.getEntity(null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        Header contentType = entity.getContentType();
        return RequestBody.create(out.toByteArray(),
                MediaType.parse(contentType != null ? contentType.getValue() : FORM_TYPE));
    }
}
