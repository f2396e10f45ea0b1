package com.zentabex.live.widget.scollorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * A vertical layout of a header (its first child) over a paged content (the rest, e.g. tabs and a
 * ViewPager). Swiping up first scrolls the header out of sight, then the content's scrolling
 * view scrolls; swiping down scrolls the content back to its top before the header comes back.
 * The content's current page is given by {@link #getHelper()} ({@link ScrollableHelper}).
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinVelocity;
    private final int mMaxVelocity;
    private VelocityTracker mVelocityTracker;
    private View mHeadView;
    private int mMaxY;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mHorizontal;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mHeadView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeadView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChildWithMargins(mHeadView, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
        mMaxY = mHeadView.getMeasuredHeight();
        // The content gets the full height, so it fills the screen once the header is gone.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + mMaxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                mHorizontal = false;
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = ev.getY() - mDownY;
                if (dx > mTouchSlop && dx > Math.abs(dy)) {
                    mHorizontal = true;
                    return false;
                }
                if (Math.abs(dy) > mTouchSlop) {
                    boolean up = dy < 0;
                    // Up while the header shows, or down while the content is at its top and the
                    // header is not fully back: the move is this layout's.
                    if ((up && getScrollY() < mMaxY) || (!up && getScrollY() > 0 && mHelper.isTop())) {
                        mDragging = true;
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                scrollBy(0, delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                int velocityY = (int) -mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinVelocity) {
                    mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mMaxY);
                    postInvalidateOnAnimation();
                    // A fling up past the header goes on in the content.
                    if (velocityY > 0 && getScrollY() >= mMaxY) {
                        mHelper.smoothScrollBy(velocityY, velocityY / 10, 300);
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                return true;
            default:
                return mDragging;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mMaxY)));
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(0, getScrollY() + y);
    }
}
