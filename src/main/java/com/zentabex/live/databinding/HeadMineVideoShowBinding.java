/*
 * Gives typed access to the two RelativeLayout children of the head_mine_video_show layout,
 * mRlEmpty and mRlPublish. inflate creates the tree and hands its root to bind, which resolves
 * both ids and then wraps the root, cast to LinearLayout, together with them. A missing child
 * aborts binding with a NullPointerException naming it.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class HeadMineVideoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final RelativeLayout mRlPublish;

  private HeadMineVideoShowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlEmpty, @NonNull RelativeLayout mRlPublish) {
    this.rootView = rootView;
    this.mRlEmpty = mRlEmpty;
    this.mRlPublish = mRlPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMineVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMineVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is set while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.head_mine_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMineVideoShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // mRlEmpty is checked before mRlPublish, so when both are absent the message names mRlEmpty.
      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = rootView.findViewById(id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mRlPublish;
      RelativeLayout mRlPublish = rootView.findViewById(id);
      if (mRlPublish == null) {
        break missingId;
      }

      return new HeadMineVideoShowBinding((LinearLayout) rootView, mRlEmpty, mRlPublish);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
