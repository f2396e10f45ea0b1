/*
 * Binds the fragment's recycler, pull-to-refresh and loading-state views from a given root view
 * into its fields, and clears them again on unbind, which throws if called a second time.
 */
package com.zentabex.live.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public class CommListFragment_ViewBinding implements Unbinder {
  private CommListFragment target;

  /**
   * There is no decor-view constructor here, so the caller must pass the root view. Each lookup
   * throws if the id is missing or has another type.
   */
  public CommListFragment_ViewBinding(CommListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  public void unbind() {
    CommListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
  }
}
