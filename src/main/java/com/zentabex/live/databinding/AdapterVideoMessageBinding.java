/*
 * Holds typed references to the views of the adapter_video_message layout so callers can skip
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by ID, checks that it is present and passes them all to the private
 * constructor. bind can also be called directly on a view tree that was inflated elsewhere. The
 * root must be a RelativeLayout, and getRoot returns that same view.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterVideoMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvNew;

  @NonNull
  public final FrescoImageView mIvVideo;

  /**
   * Not found by ID: bind assigns the root view itself here, so mRlClick and getRoot refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mRlClick;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlhead;

  private AdapterVideoMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lltop,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvNew, @NonNull FrescoImageView mIvVideo,
      @NonNull RelativeLayout mRlClick, @NonNull TextView mTvContent, @NonNull TextView mTvName,
      @NonNull TextView mTvTime, @NonNull TextView mTvType, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlhead) {
    this.rootView = rootView;
    this.lltop = lltop;
    this.mIvImg = mIvImg;
    this.mIvNew = mIvNew;
    this.mIvVideo = mIvVideo;
    this.mRlClick = mRlClick;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
    this.mTvType = mTvType;
    this.rlVideo = rlVideo;
    this.rlhead = rlhead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; a caller that
    // needs the parent's params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent is used only to
    // build layout params; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching and leaves the block on the first null
    // result, so after a break id names the missing view. Example: if lltop through mTvType are
    // found but rlVideo is null, id still holds R.id.rlVideo, rlhead is never searched, and the
    // exception names rlVideo.
    missingId: {
      id = R.id.lltop;
      LinearLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvNew;
      ImageView mIvNew = rootView.findViewById(id);
      if (mIvNew == null) {
        break missingId;
      }

      id = R.id.mIvVideo;
      FrescoImageView mIvVideo = rootView.findViewById(id);
      if (mIvVideo == null) {
        break missingId;
      }

      // The root itself fills this slot, so no lookup or null check happens and id is not updated;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mRlClick = (RelativeLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rlhead;
      RelativeLayout rlhead = rootView.findViewById(id);
      if (rlhead == null) {
        break missingId;
      }

      return new AdapterVideoMessageBinding((RelativeLayout) rootView, lltop, mIvImg, mIvNew,
          mIvVideo, mRlClick, mTvContent, mTvName, mTvTime, mTvType, rlVideo, rlhead);
    }
    // Reached only through a break; getResourceName turns the stored integer ID into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
