// Stand-in for Umeng share's UMShareAPI (not served). WeChat sign-in (getPlatformInfo) answers
// without WeChat: a stand-in openid kept per installation (the same account on every sign-in),
// a fresh access token each time, a placeholder name and no picture (iconurl and
// profile_image_url, both read by the app, are empty); the listener hears it on the main
// thread. A share's WeChat response (through WXCallbackActivity) goes to the pending share
// listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final String PREFS = "umeng_socialize_standin";
    private static UMShareAPI instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMAuthListener pendingAuth;
    private SHARE_MEDIA pendingSharePlatform;
    private UMShareListener pendingShare;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        pendingAuth = listener;
        main.post(() -> {
            if (pendingAuth != listener) return;
            pendingAuth = null;
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile());
        });
    }

    private Map<String, String> profile() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = "standin_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", openid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", openid);
        data.put("openid", openid);
        data.put("unionid", openid);
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        data.put("expiration", String.valueOf(System.currentTimeMillis() + 7200_000L));
        data.put("name", "微信用户");
        data.put("iconurl", "");
        data.put("profile_image_url", "");
        data.put("gender", "");
        return data;
    }

    /** The stand-in's sign-in answers without an activity result, so there is none to route. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops what is still pending for the activity going away. */
    public void release() {
        pendingAuth = null;
        pendingShare = null;
        pendingSharePlatform = null;
    }

    void setPendingShare(SHARE_MEDIA platform, UMShareListener listener) {
        pendingSharePlatform = platform;
        pendingShare = listener;
    }

    /** WeChat's answer to a share, as WXCallbackActivity receives it. */
    public void onWXResp(BaseResp resp) {
        UMShareListener listener = pendingShare;
        SHARE_MEDIA platform = pendingSharePlatform;
        pendingShare = null;
        pendingSharePlatform = null;
        if (listener == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) listener.onResult(platform);
        else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) listener.onCancel(platform);
        else listener.onError(platform, new Throwable(resp.errCode + " " + resp.errStr));
    }
}
