package com.hn.library.global;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Where the library's requests go. Request paths ("/user/vip/index") are joined to the API base
 * {@link #getBaseUrl()}. The Java system property {@code app.server} (e.g.
 * {@code http://localhost:8765}) points the requests at that server instead of the app's host:
 * they then go to {@code <app.server>/v1<path>}.
 */
public final class HnUrl {

    /** The app's API host. */
    private static final String HOST = "https://api.example";

    private static final String API_PREFIX = "/v1";

    private HnUrl() {
    }

    /**
     * The server root: the {@code app.server} property when set, else the app's host; no
     * trailing slash.
     */
    private static String getServer() {
        String server = System.getProperty("app.server");
        if (TextUtils.isEmpty(server)) {
            return HOST;
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server;
    }

    /**
     * The API base the request paths are joined to, e.g. "https://api.example/v1".
     */
    public static String getBaseUrl() {
        return getServer() + API_PREFIX;
    }

    /**
     * The full address of a request path.
     */
    public static String getRequestUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return getBaseUrl() + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * The image address as a Uri: an address with a scheme is kept; a path the server gave
     * relative to itself is joined to the server root. Empty gives {@link Uri#EMPTY}.
     */
    public static Uri setImageUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return Uri.EMPTY;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() != null) {
            return uri;
        }
        return Uri.parse(getServer() + (url.startsWith("/") ? url : "/" + url));
    }
}
