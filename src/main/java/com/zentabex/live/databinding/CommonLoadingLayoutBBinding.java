/*
 * Binds the common_loading_layout_b layout, a RelativeLayout root that contains an
 * HnLoadingLayout, a PtrClassicFrameLayout and a RecyclerView. Callers inflate through either
 * overload or call bind on an existing tree. bind finds each child by ID and stops at the first
 * one missing. The public mRlPer field is the root itself, so it and getRoot return the same view.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class CommonLoadingLayoutBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the loading ID rather than taken from the root, unlike mRlPer.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RelativeLayout mRlPer;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private CommonLoadingLayoutBBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull RelativeLayout mRlPer,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRlPer = mRlPer;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingLayoutBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingLayoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the addView below is the only attach step; a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.common_loading_layout_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingLayoutBBinding bind(@NonNull View rootView) {
    int id;
    // The order is loading, then the root cast for mRlPer, then ptr_refresh, then recyclerview.
    // The cast does not touch id, so if ptr_refresh is missing, id has moved from R.id.loading to
    // R.id.ptr_refresh before the break and the message names ptr_refresh.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      RelativeLayout mRlPer = (RelativeLayout) rootView;

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = rootView.findViewById(id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new CommonLoadingLayoutBBinding((RelativeLayout) rootView, loading, mRlPer,
          ptrRefresh, recyclerview);
    }
    // Runs only after a break, with id holding the ID of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
