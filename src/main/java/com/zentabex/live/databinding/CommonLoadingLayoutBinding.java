/*
 * Binds the common_loading_layout layout with the same shape as CommonLoadingLayoutBBinding: a
 * RelativeLayout root holding an HnLoadingLayout, a PtrClassicFrameLayout and a RecyclerView. The
 * two classes differ only in the layout resource they inflate. bind resolves the three children by
 * ID and reuses the root as mRlPer.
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

public final class CommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout loading;

  /**
   * Set from the root cast in bind, so it always equals getRoot and is never reported missing.
   */
  @NonNull
  public final RelativeLayout mRlPer;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private CommonLoadingLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If loading is absent, the block is left at once with id equal to R.id.loading, before the
      // root is cast or the other two views are searched.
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

      return new CommonLoadingLayoutBinding((RelativeLayout) rootView, loading, mRlPer, ptrRefresh,
          recyclerview);
    }
    // getResourceName maps the last assigned id to its resource name, so the NullPointerException
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
