package com.hn.library.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A pull-to-refresh container around one scrolling view (its content). When the content is at
 * its top, pulling down reveals the header; let go past the header's height and the
 * {@link PtrHandler} is asked to refresh. In the modes LOAD_MORE and BOTH, pulling up at the
 * content's end does the same with the footer and {@link PtrHandler2#onLoadMoreBegin}. The
 * layout holds the header or footer open until {@link #refreshComplete()}.
 * <p>
 * Subclasses supply the header and footer views and show the pull states on them.
 */
public class PtrFrameLayout extends FrameLayout {

    /** Which pulls are on. */
    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    /** Not pulled. */
    protected static final int STATE_IDLE = 0;
    /** Pulled, not yet far enough. */
    protected static final int STATE_PULLING = 1;
    /** Pulled far enough: letting go starts the work. */
    protected static final int STATE_RELEASE_TO_START = 2;
    /** Refreshing / loading, until {@link #refreshComplete()}. */
    protected static final int STATE_WORKING = 3;

    /** The pull moves the content by this share of the finger's move. */
    private static final float RESISTANCE = 0.5f;
    private static final long ANIMATION_MILLIS = 200;

    private Mode mMode = Mode.REFRESH;
    private PtrHandler mHandler;
    private boolean mDisableWhenHorizontalMove;

    private View mHeaderView;
    private View mFooterView;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /** The gesture moved sideways first, so it is left to the content (e.g. a ViewPager). */
    private boolean mHorizontalGesture;
    private boolean mDragging;
    /** The current drag or work is at the footer (pulled up) rather than the header. */
    private boolean mAtFooter;

    /** How far the content is moved: above 0 down (header showing), below 0 up (footer showing). */
    private float mOffset;
    private int mState = STATE_IDLE;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler handler) {
        mHandler = handler;
    }

    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.NONE : mode;
    }

    /**
     * With true, a gesture that starts sideways never pulls, so a horizontal pager inside keeps
     * its swipes.
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /**
     * Ends a refresh or load-more: the header or footer closes.
     */
    public void refreshComplete() {
        if (mState == STATE_WORKING) {
            setState(STATE_IDLE);
        }
        animateOffsetTo(0);
    }

    /**
     * Sets the view shown above the content while pulling down.
     */
    protected void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight(header), Gravity.TOP));
        header.setVisibility(INVISIBLE);
    }

    /**
     * Sets the view shown below the content while pulling up.
     */
    protected void setFooterView(View footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight(footer), Gravity.BOTTOM));
        footer.setVisibility(INVISIBLE);
    }

    /** The height the indicator's layout asks for, else its content's. */
    private static int indicatorHeight(View indicator) {
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        return params != null ? params.height : LayoutParams.WRAP_CONTENT;
    }

    /**
     * The pull state changed; {@code footer} tells whether it is the footer's.
     */
    protected void onPtrStateChanged(boolean footer, int state) {
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    private boolean canRefresh() {
        return mMode == Mode.REFRESH || mMode == Mode.BOTH;
    }

    private boolean canLoadMore() {
        return mMode == Mode.LOAD_MORE || mMode == Mode.BOTH;
    }

    /**
     * Whether a move of dx, dy from the touch-down starts a pull, and which one.
     */
    private boolean tryStartDrag(float dx, float dy) {
        if (mHorizontalGesture) {
            return false;
        }
        if (mDisableWhenHorizontalMove && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mHorizontalGesture = true;
            return false;
        }
        if (Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        View content = getContentView();
        if (dy > 0 && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
            mAtFooter = false;
        } else if (dy < 0 && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
            mAtFooter = true;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDragging = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mMode == Mode.NONE || mState == STATE_WORKING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mHorizontalGesture = false;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging || tryStartDrag(ev.getX() - mDownX, ev.getY() - mDownY);
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mMode == Mode.NONE || mState == STATE_WORKING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the content did not take the touch (e.g. it is empty): follow the gesture here
                mDownX = ev.getX();
                mDownY = ev.getY();
                mHorizontalGesture = false;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !tryStartDrag(ev.getX() - mDownX, ev.getY() - mDownY)) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) * RESISTANCE;
                setOffset(mAtFooter ? Math.min(0f, offset) : Math.max(0f, offset));
                setState(Math.abs(mOffset) >= threshold() ? STATE_RELEASE_TO_START : STATE_PULLING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (mState != STATE_RELEASE_TO_START) {
            setState(STATE_IDLE);
            animateOffsetTo(0);
            return;
        }
        setState(STATE_WORKING);
        animateOffsetTo(mAtFooter ? -threshold() : threshold());
        if (mAtFooter) {
            if (mHandler instanceof PtrHandler2) {
                ((PtrHandler2) mHandler).onLoadMoreBegin(this);
            }
        } else if (mHandler != null) {
            mHandler.onRefreshBegin(this);
        }
    }

    /** How far to pull to start: the header's (or footer's) height. */
    private float threshold() {
        View indicator = mAtFooter ? mFooterView : mHeaderView;
        int height = indicator == null ? 0 : indicator.getHeight();
        return height > 0 ? height : 60 * getResources().getDisplayMetrics().density;
    }

    private void setState(int state) {
        if (mState != state) {
            mState = state;
            onPtrStateChanged(mAtFooter, state);
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_MILLIS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        applyOffset();
    }

    /** Moves the content, and the header or footer along with it. */
    private void applyOffset() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(mOffset);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(mOffset - mHeaderView.getHeight());
            mHeaderView.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(mFooterView.getHeight() + mOffset);
            mFooterView.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
