package com.hn.library.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.hn.library.HnBaseApplication;

/**
 * Toasts on the application context. An empty message shows nothing.
 */
public final class HnToastUtils {

    private HnToastUtils() {
    }

    public static void showToastShort(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(HnBaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCenterToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(HnBaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
