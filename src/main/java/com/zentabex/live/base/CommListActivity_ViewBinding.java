/*
 * Finds the activity's list, header, pull-to-refresh and loading-state views by id and stores them
 * in its fields, then nulls those fields on unbind, which may run only once per binding.
 */
package com.zentabex.live.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public class CommListActivity_ViewBinding implements Unbinder {
  private CommListActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public CommListActivity_ViewBinding(CommListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommListActivity_ViewBinding(CommListActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.mTvHead, "field 'mTvHead'", TextView.class);
    // Field and id names differ here: mSpring comes from the mRefresh view, and mLoadingLayout
    // below from mHnLoadingLayout.
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  public void unbind() {
    CommListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvHead = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
  }
}
