/*
 * Binds the common_layout view tree: an HnLoadingLayout root containing a PtrClassicFrameLayout
 * found under ptr_refresh and a RecyclerView found under recyclerview. The inflate overloads pass
 * the tree to bind, which verifies both children exist. The root is kept both privately for
 * getRoot and in the public loading field.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class CommonLayoutBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Refers to the root itself; bind assigns it from a cast rather than a lookup.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private CommonLayoutBinding(@NonNull HnLoadingLayout rootView, @NonNull HnLoadingLayout loading,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs first, so a root that is not an HnLoadingLayout throws ClassCastException
    // before any lookup. Then ptr_refresh and recyclerview are searched in that order, and the
    // first null one is the one reported.
    missingId: {
      HnLoadingLayout hnLoadingLayout = (HnLoadingLayout) rootView;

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

      return new CommonLayoutBinding((HnLoadingLayout) rootView, hnLoadingLayout, ptrRefresh,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
