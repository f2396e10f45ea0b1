/*
 * Binds the activity_auth_state layout to typed fields. inflate builds the view tree, and bind
 * then looks up each required child by ID and passes the views it found to the private
 * constructor. The root must be an HnLoadingLayout, and that one object serves as both rootView
 * and loading. Callers use the public fields after either factory returns; nothing is looked up
 * again later, so the fields stay tied to the views found at bind time.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public final class ActivityAuthStateBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvState2;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReauth;

  private ActivityAuthStateBinding(@NonNull HnLoadingLayout rootView, @NonNull ImageView ivState,
      @NonNull HnLoadingLayout loading, @NonNull ImageView mIvBack, @NonNull ImageView mIvState2,
      @NonNull TextView mTvState, @NonNull TextView tvDetail, @NonNull TextView tvReauth) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.loading = loading;
    this.mIvBack = mIvBack;
    this.mIvState2 = mIvState2;
    this.mTvState = mTvState;
    this.tvDetail = tvDetail;
    this.tvReauth = tvReauth;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found; later IDs are never checked.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // Checked cast of the root: if the layout's root is not an HnLoadingLayout this throws
      // ClassCastException, but only after iv_state was found.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

      id = R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvState2;
      ImageView mIvState2 = rootView.findViewById(id);
      if (mIvState2 == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = rootView.findViewById(id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_reauth;
      TextView tvReauth = rootView.findViewById(id);
      if (tvReauth == null) {
        break missingId;
      }

      return new ActivityAuthStateBinding((HnLoadingLayout) rootView, ivState, loading, mIvBack,
          mIvState2, mTvState, tvDetail, tvReauth);
    }
    // For example, if mIvBack is absent, id still holds R.id.mIvBack and the message ends with
    // that resource name in package:id/mIvBack form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
