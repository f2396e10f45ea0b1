// Stand-in for SVGAPlayer-Android's SVGALogger: switches the player's log lines on or off.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public final class SVGALogger {
    private static volatile boolean logEnabled = false;

    private SVGALogger() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void error(String tag, String msg, Throwable error) {
        if (logEnabled) Log.e(tag, msg, error);
    }
}
