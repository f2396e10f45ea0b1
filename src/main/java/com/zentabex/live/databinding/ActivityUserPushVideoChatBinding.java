/*
 * Holds typed references to the views of activity_user_push_video_chat, rooted at a RelativeLayout
 * and including a SimpleVideoPlayer. Both inflate overloads feed bind, which looks up each child
 * in order and throws a NullPointerException naming the first id it cannot find. Only a fully
 * resolved set of views reaches the private constructor. mRlParent is the root itself rather than
 * a looked-up child.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class ActivityUserPushVideoChatBinding implements ViewBinding {
  /**
   * Same object as mRlParent, since both are casts of the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final RelativeLayout mRlAns;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final TextView mTvAnsCancle;

  @NonNull
  public final TextView mTvAnswer;

  @NonNull
  public final TextView mTvHeadContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final SimpleVideoPlayer mVideoView;

  private ActivityUserPushVideoChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvPlay,
      @NonNull RelativeLayout mRlAns, @NonNull RelativeLayout mRlHead,
      @NonNull RelativeLayout mRlParent, @NonNull TextView mTvAnsCancle,
      @NonNull TextView mTvAnswer, @NonNull TextView mTvHeadContent, @NonNull TextView mTvName,
      @NonNull SimpleVideoPlayer mVideoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mIvHead = mIvHead;
    this.mIvPlay = mIvPlay;
    this.mRlAns = mRlAns;
    this.mRlHead = mRlHead;
    this.mRlParent = mRlParent;
    this.mTvAnsCancle = mTvAnsCancle;
    this.mTvAnswer = mTvAnswer;
    this.mTvHeadContent = mTvHeadContent;
    this.mTvName = mTvName;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPushVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPushVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent by hand when attachToParent is true, which
    // requires a non-null parent. The add precedes bind, so the view stays in parent if bind
    // throws.
    View root = inflater.inflate(R.layout.activity_user_push_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPushVideoChatBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still held in id.
    int id;
    // Labeled block: id is assigned before each search, so after a break it names the first view
    // not found. For example, if mRlAns is absent, iv_cover, mIvHead and mIvPlay are found, id is
    // R.id.mRlAns, and mRlHead and later ids are never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = rootView.findViewById(id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mRlAns;
      RelativeLayout mRlAns = rootView.findViewById(id);
      if (mRlAns == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = rootView.findViewById(id);
      if (mRlHead == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // and the lookups after it are not reached.
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      id = R.id.mTvAnsCancle;
      TextView mTvAnsCancle = rootView.findViewById(id);
      if (mTvAnsCancle == null) {
        break missingId;
      }

      id = R.id.mTvAnswer;
      TextView mTvAnswer = rootView.findViewById(id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvHeadContent;
      TextView mTvHeadContent = rootView.findViewById(id);
      if (mTvHeadContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // The assignment casts to SimpleVideoPlayer, so a different view type under mVideoView
      // throws ClassCastException rather than the missing-view error.
      SimpleVideoPlayer mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      return new ActivityUserPushVideoChatBinding((RelativeLayout) rootView, ivCover, mIvHead,
          mIvPlay, mRlAns, mRlHead, mRlParent, mTvAnsCancle, mTvAnswer, mTvHeadContent, mTvName,
          mVideoView);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
