/*
 * A static helper with a private constructor. It focuses an input field and asks the input method
 * to show the soft keyboard for it.
 */
package com.zentabex.featurelibrary.live;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 直播间输入相关的系统工具
 */
public final class HnLiveSystemUtils {

    private HnLiveSystemUtils() {
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showKeyBoard(Activity activity, EditText editText) {
        // Focusability is switched on first, so requestFocus can succeed even when the layout made
        // the field unfocusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
