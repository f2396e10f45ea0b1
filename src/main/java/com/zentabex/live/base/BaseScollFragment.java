/*
 * Abstract fragment base joining BaseFragment with the scrollable-container and refresh contracts;
 * subclasses must supply pullToRefresh and refreshComplete.
 */
package com.zentabex.live.base;

import com.hn.library.base.BaseFragment;
import com.zentabex.live.widget.scollorlayout.Refreshable;
import com.zentabex.live.widget.scollorlayout.ScrollableHelper;

public abstract class BaseScollFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer, Refreshable {
    @Override
    public abstract void pullToRefresh();

    @Override
    public abstract void refreshComplete();
}
