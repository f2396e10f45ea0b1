/*
 * Binds the activity_my_follow layout to typed fields: a heading text, a pull-to-refresh frame and
 * a RecyclerView, all held by an HnLoadingLayout root. Both inflate overloads end in bind. bind
 * looks each child up by id and either builds the binding or throws, naming the first id it could
 * not find.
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

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Not a child view: bind casts the root view itself into this field, so loading and getRoot()
   * return the same object, and the layout's top element must be an HnLoadingLayout.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final TextView mTvHead;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityMyFollowBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull TextView mTvHead,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mTvHead = mTvHead;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and bind
    // needs that root to find the children; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    HnLoadingLayout loading = (HnLoadingLayout) rootView;
    int id;
    missingId: {
      // The lookups run in this order, so if both mTvHead and ptr_refresh are absent the exception
      // names mTvHead.
      id = R.id.mTvHead;
      TextView mTvHead = rootView.findViewById(id);
      if (mTvHead == null) {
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

      return new ActivityMyFollowBinding((HnLoadingLayout) rootView, loading, mTvHead, ptrRefresh,
          recyclerview);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
