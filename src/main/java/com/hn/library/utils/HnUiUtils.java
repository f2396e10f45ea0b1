package com.hn.library.utils;

import com.hn.library.HnBaseApplication;

/**
 * UI helpers that need no caller context.
 */
public final class HnUiUtils {

    private HnUiUtils() {
    }

    public static String getString(int resId) {
        return HnBaseApplication.getContext().getString(resId);
    }
}
