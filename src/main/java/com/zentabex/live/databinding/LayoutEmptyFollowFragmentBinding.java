/*
 * Binds the empty-state view of a follow list, whose root RelativeLayout doubles as the liveFrame
 * field. inflate loads layout_empty_follow_fragment and passes the root to bind. bind casts the
 * root, then resolves mTvEmpty and tv_go_hot by id, throwing a NullPointerException that names the
 * first one absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class LayoutEmptyFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout liveFrame;

  @NonNull
  public final HnSkinTextView mTvEmpty;

  @NonNull
  public final TextView tvGoHot;

  private LayoutEmptyFollowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveFrame, @NonNull HnSkinTextView mTvEmpty,
      @NonNull TextView tvGoHot) {
    this.rootView = rootView;
    this.liveFrame = liveFrame;
    this.mTvEmpty = mTvEmpty;
    this.tvGoHot = tvGoHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_follow_fragment, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFollowFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // liveFrame is the root itself, not a looked-up child, so it cannot be missing and is the
      // same object getRoot returns.
      RelativeLayout liveFrame = (RelativeLayout) rootView;

      // Lookups run in this order, so if both ids are missing only mTvEmpty is reported.
      id = R.id.mTvEmpty;
      HnSkinTextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_hot;
      TextView tvGoHot = rootView.findViewById(id);
      if (tvGoHot == null) {
        break missingId;
      }

      return new LayoutEmptyFollowFragmentBinding((RelativeLayout) rootView, liveFrame, mTvEmpty,
          tvGoHot);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
