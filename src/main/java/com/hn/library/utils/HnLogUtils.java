package com.hn.library.utils;

import android.util.Log;

/**
 * Logging switch of the app: {@link #init} sets whether debug output is on and the tag it uses.
 */
public final class HnLogUtils {

    /** Whether debug logging is on; set by {@link #init}. */
    public static boolean LOG_DEBUG = false;

    private static String sTag = "Hn";

    private HnLogUtils() {
    }

    public static void init(boolean debug, String tag) {
        LOG_DEBUG = debug;
        sTag = tag;
    }

    public static void i(String msg) {
        if (LOG_DEBUG) {
            Log.i(sTag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (LOG_DEBUG) {
            Log.e(sTag, String.valueOf(msg));
        }
    }
}
