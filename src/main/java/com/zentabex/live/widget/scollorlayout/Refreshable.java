package com.zentabex.live.widget.scollorlayout;

/**
 * A page inside a pull-to-refresh container that reloads itself: the container asks it to
 * {@link #pullToRefresh()}, and it tells back with {@link #refreshComplete()}.
 */
public interface Refreshable {

    void pullToRefresh();

    void refreshComplete();
}
