/*
 * Gives typed references to the views of the activity_live_notice layout, whose root is itself an
 * HnLoadingLayout. inflate builds the tree and passes it to bind, which casts the root, finds the
 * other three views by ID and builds the instance; a missing view ends in a NullPointerException
 * naming its ID.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class ActivityLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as rootView, held again as a public field so callers reach the root under this
   * name as well as through getRoot.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final TextView mTvSeting;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityLiveNoticeBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull TextView mTvSeting,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mTvSeting = mTvSeting;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout; the rest are looked up and the
    // first one missing is reported by its ID.
    HnLoadingLayout loading = (HnLoadingLayout) rootView;

    // The root cast above runs before any search, so a root of another type throws
    // ClassCastException even when all three IDs are present.
    int id;
    missingId: {
      id = R.id.mTvSeting;
      TextView mTvSeting = rootView.findViewById(id);
      if (mTvSeting == null) {
        break missingId;
      }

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

      // The root is passed twice, once as the private root and once as loading, so both refer to
      // one view.
      return new ActivityLiveNoticeBinding((HnLoadingLayout) rootView, loading, mTvSeting,
          ptrRefresh, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
