package com.zentabex.livelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root FrameLayout of the video comment dialog.
 */
public class KeyboardLayout extends FrameLayout {

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
