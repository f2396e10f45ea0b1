/*
 * Binds the loading layout, list and pull-to-refresh views of HnBillSendFragment from the source
 * view. unbind nulls those fields again, so the fragment keeps no view references once its
 * bindings are cleared.
 */
package com.zentabex.live.fragment.billRecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public class HnBillSendFragment_ViewBinding implements Unbinder {
  private HnBillSendFragment target;

  public HnBillSendFragment_ViewBinding(HnBillSendFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time, not on first use, when a required id is missing from the
    // layout.
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    target.mLvBillRec = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mLvBillRec'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSwipeRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    HnBillSendFragment target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHnLoadingLayout = null;
    target.mLvBillRec = null;
    target.mSwipeRefresh = null;
  }
}
