// Stand-in for Umeng share's PlatformConfig (not served): the WeChat app id and secret the share
// and sign-in parts use.
package com.umeng.socialize;

public final class PlatformConfig {
    private static volatile String weixinAppId;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        // The stand-in's sign-in never calls WeChat's OAuth server, so the secret is not kept.
        weixinAppId = appId;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
