/*
 * Binds the activity_system_message layout, whose root is itself an HnLoadingLayout holding a
 * ListView and a PtrClassicFrameLayout found by id. inflate hands the inflated root to bind, which
 * looks up listview and then ptr_refresh and throws a NullPointerException naming the first one
 * missing. The root fills both the private root field and the public mHnLoadingLayout field, so
 * those two always refer to the same object.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Set by a cast of the root in bind, not by an id lookup.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  private ActivitySystemMessageBinding(@NonNull HnLoadingLayout rootView,
      @NonNull ListView listview, @NonNull HnLoadingLayout mHnLoadingLayout,
      @NonNull PtrClassicFrameLayout ptrRefresh) {
    this.rootView = rootView;
    this.listview = listview;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.ptrRefresh = ptrRefresh;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The root view itself is the loading layout.
      HnLoadingLayout mHnLoadingLayout = (HnLoadingLayout) rootView;

      // The cast above happens between the two lookups, so a root that is not an HnLoadingLayout
      // throws ClassCastException after listview is found but before ptr_refresh is checked.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = rootView.findViewById(id);
      if (ptrRefresh == null) {
        break missingId;
      }

      return new ActivitySystemMessageBinding((HnLoadingLayout) rootView, listview,
          mHnLoadingLayout, ptrRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
