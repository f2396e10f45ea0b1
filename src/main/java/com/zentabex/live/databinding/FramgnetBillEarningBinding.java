/*
 * Binds the framgnet_bill_earning layout: a RelativeLayout root holding an HnLoadingLayout, a
 * pull-to-refresh frame and a RecyclerView, each exposed as a final field. inflate builds the tree
 * and passes the root to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first missing ID, so every returned binding has all fields set.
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

public final class FramgnetBillEarningBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after the three lookups succeed; a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID below the root, so it is a different object from getRoot() unless the root
   * itself carries this ID.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private FramgnetBillEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgnetBillEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetBillEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added explicitly only when attachToParent is
    // true; that case needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.framgnet_bill_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgnetBillEarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mHnLoadingLayout;
      HnLoadingLayout mHnLoadingLayout = (HnLoadingLayout) rootView.findViewById(id);
      if (mHnLoadingLayout == null) {
        break missingId;
      }

      // The lookup uses the XML ID ptr_refresh, while the field is named ptrRefresh.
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

      return new FramgnetBillEarningBinding((RelativeLayout) rootView, mHnLoadingLayout, ptrRefresh,
          recyclerview);
    }
    // Resolves the ID left by the failed step into its full resource name for the message; for
    // example, it names recyclerview when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
