package com.zentabex.live.widget.scollorlayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds out for a {@link ScrollableLayout} whether the current page's scrolling view is at its
 * top, so the header may come back down, and flings that view.
 */
public class ScrollableHelper {

    /** A page whose scrolling view the layout works with. */
    public interface ScrollableContainer {
        /** The page's scrolling view; null when it has none (it then counts as at its top). */
        View getScrollableView();
    }

    private ScrollableContainer mCurrentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentContainer = container;
    }

    private View getScrollableView() {
        return mCurrentContainer == null ? null : mCurrentContainer.getScrollableView();
    }

    /** Whether the current page's scrolling view shows its first row / its top. */
    public boolean isTop() {
        View view = getScrollableView();
        if (view == null) {
            return true;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return !view.canScrollVertically(-1);
        }
        return view.getScrollY() <= 0;
    }

    /** Flings the current page's scrolling view with the header's leftover velocity. */
    public void smoothScrollBy(int velocityY, int distance, int duration) {
        View view = getScrollableView();
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollBy(distance, duration);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocityY);
        } else if (view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocityY);
        }
    }
}
