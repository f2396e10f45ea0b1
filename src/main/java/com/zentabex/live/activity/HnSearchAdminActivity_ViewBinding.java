/*
 * Binds an activity's search screen views to its fields, sends taps on the cancel view to the
 * activity's onClick, and undoes both on unbind. The constructor looks up each view by id under
 * the given root view, and throws if a view is missing or of the wrong type. unbind clears the
 * stored target, so a second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public class HnSearchAdminActivity_ViewBinding implements Unbinder {
  private HnSearchAdminActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor set on it.
   */
  private View mTvCancel;

  public HnSearchAdminActivity_ViewBinding(HnSearchAdminActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HnSearchAdminActivity_ViewBinding(final HnSearchAdminActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", HnEditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    mTvCancel = view;
    // The debouncing listener merges rapid repeat taps, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HnSearchAdminActivity target = this.target;
    // The target is set to null right after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadingLayout = null;

    // Removes the listener so the cancel view no longer holds the anonymous class that refers to
    // the activity.
    mTvCancel.setOnClickListener(null);
    mTvCancel = null;
  }
}
