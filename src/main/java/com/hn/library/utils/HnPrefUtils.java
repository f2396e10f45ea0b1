package com.hn.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hn.library.HnBaseApplication;

/**
 * Key-value settings over SharedPreferences. The file is the app's "config" file, the one its
 * ShareData also keeps its keys in (the login token under "TOKEN" among them), so both read the
 * same values.
 */
public final class HnPrefUtils {

    private static final String FILE_NAME = "config";

    private HnPrefUtils() {
    }

    private static SharedPreferences prefs() {
        return HnBaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
