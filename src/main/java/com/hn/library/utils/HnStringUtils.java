package com.hn.library.utils;

import com.hn.library.HnBaseApplication;

/**
 * String helpers.
 */
public final class HnStringUtils {

    private HnStringUtils() {
    }

    /**
     * The string resource's text in the application's locale.
     */
    public static String getString(int resId) {
        return HnBaseApplication.getContext().getResources().getString(resId);
    }
}
