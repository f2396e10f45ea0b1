package com.zentabex.livelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that tells when the soft keyboard opens or closes over it: in a window that
 * resizes for the keyboard, the layout shrinks by the keyboard's height when it opens and grows
 * back when it closes.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        /**
         * @param isActive       whether the keyboard is now open
         * @param keyboardHeight its height in px (0 when closed)
         */
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener mListener;
    private boolean mIsKeyboardActive;
    /** The tallest height seen, i.e. the height without a keyboard. */
    private int mFullHeight;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public boolean isKeyboardActive() {
        return mIsKeyboardActive;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFullHeight = Math.max(mFullHeight, h);
        int keyboardHeight = mFullHeight - h;
        // Less than a quarter of the full height is taken for window decor changes, not a keyboard.
        boolean active = keyboardHeight > mFullHeight / 4;
        if (active != mIsKeyboardActive) {
            mIsKeyboardActive = active;
            if (mListener != null) {
                mListener.onKeyboardStateChanged(active, active ? keyboardHeight : 0);
            }
        }
    }
}
