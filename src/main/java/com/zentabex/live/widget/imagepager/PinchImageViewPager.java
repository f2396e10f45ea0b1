package com.zentabex.live.widget.imagepager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of a full-screen photo viewer. Its pages zoom with two fingers, so a gesture with
 * more than one finger is left to the page rather than turning the page; the zooming views'
 * own pointer errors are swallowed.
 */
public class PinchImageViewPager extends ViewPager {

    public PinchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // "pointerIndex out of range" when a pinch ends on another page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
