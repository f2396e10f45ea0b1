/*
 * The content child is measured at the row's full width and laid out first, and the menu children
 * follow it to the right, past the row's right edge. mMenuWidth is the total width of the menu
 * children. Revealing the menu means scrolling the view's content by 0 to mMenuWidth pixels.
 * Interception claims a gesture once it moves sideways past the touch slop; onTouchEvent then
 * scrolls with the finger and snaps the menu open or shut on release.
 */
package com.zentabex.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content, laid out at full width, and whose other children
 * are a menu to its right (e.g. a delete button). Swiping left reveals the menu; swiping right or
 * tapping the content while it shows hides it again.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * The sideways distance a finger must move before the gesture counts as a swipe.
     */
    private final int mTouchSlop;
    /**
     * Recomputed on every measure and used as the limit for scrolling.
     */
    private int mMenuWidth;
    /**
     * The x of the press, used for the slop test.
     */
    private float mDownX;
    /**
     * The x of the last move, so each move scrolls by its own step.
     */
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // Each menu child may be at most as wide as the row.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
                mMenuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row is as tall as its tallest visible child, limited by the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child starts at the top; the menu begins at x equal to the row width and only
            // shows once the view is scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** Hides the menu. */
    public void quickClose() {
        scrollTo(0, 0);
    }

    public boolean isMenuOpen() {
        return getScrollX() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = mDownX;
                mDragging = false;
                // A tap on the content while the menu shows closes the menu instead.
                if (isMenuOpen() && ev.getX() < getWidth() - mMenuWidth) {
                    quickClose();
                    // Returning true takes the gesture away from the content, so the tap only
                    // closes the menu and does not also click the content.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested; once it passes the slop, the parent list is
                // stopped from stealing the gesture.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the press here keeps the later moves coming to this view when no child
                // took the press.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left from 500 to 470 with scrollX 0 gives 30, so the menu slides
                // in by 30 px.
                int scroll = (int) (getScrollX() + mLastX - ev.getX());
                mLastX = ev.getX();
                scrollTo(Math.max(0, Math.min(scroll, mMenuWidth)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half way it snaps open, else closed.
                scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                // With a 240 px menu, releasing at a scroll of 130 opens it to 240, and releasing
                // at 100 closes it to 0.
                mDragging = false;
                return true;
            default:
                // Any other action is consumed only while a swipe is in progress.
                return mDragging;
        }
    }
}
