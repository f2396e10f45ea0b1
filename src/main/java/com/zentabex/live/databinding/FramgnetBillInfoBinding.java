/*
 * Binds the framgnet_bill_info layout, whose root view is itself an HnLoadingLayout. bind takes
 * the root as the loading layout without any lookup. It then finds the top LinearLayout, the
 * mTvMoneyTotal TextView, the refresh frame and the RecyclerView by ID, in that order. The first
 * missing one stops binding with a NullPointerException naming it; otherwise the private
 * constructor receives the root and all four children.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class FramgnetBillInfoBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * The same object as rootView: bind passes the root in both positions, so this field never
   * refers to a separate child.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final TextView mTvMoneyTotal;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private FramgnetBillInfoBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull LinearLayout mLlTop,
      @NonNull TextView mTvMoneyTotal, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mLlTop = mLlTop;
    this.mTvMoneyTotal = mTvMoneyTotal;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgnetBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.framgnet_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgnetBillInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an HnLoadingLayout fails with
      // ClassCastException rather than the missing-view message. The root itself can never be
      // reported as missing.
      HnLoadingLayout hnLoadingLayout = (HnLoadingLayout) rootView;

      // The first ID checked. If mLlTop is absent, the message names it even when later views are
      // also missing.
      id = R.id.mLlTop;
      LinearLayout mLlTop = (LinearLayout) rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mTvMoneyTotal;
      TextView mTvMoneyTotal = (TextView) rootView.findViewById(id);
      if (mTvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = (PtrClassicFrameLayout) rootView.findViewById(id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootView and hnLoadingLayout are one reference cast twice; the constructor stores it both
      // as the root and as mHnLoadingLayout.
      return new FramgnetBillInfoBinding((HnLoadingLayout) rootView, hnLoadingLayout, mLlTop,
          mTvMoneyTotal, ptrRefresh, recyclerview);
    }
    // id holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
