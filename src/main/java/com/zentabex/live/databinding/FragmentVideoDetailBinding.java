/*
 * Wraps the views of the fragment_video_detail layout and exposes each of its 24 required child
 * views as a typed final field, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree from the layout resource and hands the root to bind. bind looks up
 * every child by ID in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when all 24 children were found; the first missing one aborts with a
 * NullPointerException naming its resource. getRoot returns the top RelativeLayout, which is the
 * view a caller attaches or displays.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the passed root to RelativeLayout only after every child lookup
   * succeeds, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final FrescoImageView mIvBg;

  /**
   * Declared as a TextView despite its prefix, as is mIvShare, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView mIvComm;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final TextView mIvShare;

  /**
   * bind casts the view found under this ID to HnSkinTextView, so the layout must use that class
   * here or binding throws ClassCastException.
   */
  @NonNull
  public final HnSkinTextView mIvZan;

  @NonNull
  public final RelativeLayout mRlPayDialog;

  @NonNull
  public final RelativeLayout mRlPayDialogVip;

  /**
   * A LinearLayout container, not a TextView, despite its prefix; children must be reached through
   * it.
   */
  @NonNull
  public final LinearLayout mTvChatVideo;

  @NonNull
  public final TextView mTvComm;

  @NonNull
  public final TextView mTvDialogDetail;

  @NonNull
  public final TextView mTvDialogDetailVip;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvFinishVip;

  @NonNull
  public final TextView mTvFouse;

  @NonNull
  public final TextView mTvGoTo;

  @NonNull
  public final TextView mTvGoToVip;

  @NonNull
  public final TextView mTvHead;

  @NonNull
  public final TextView mTvHeadVip;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final FrameLayout mVideoView;

  /**
   * Typed as plain View; its lookup in bind is the only one with no cast, so any view class under
   * this ID is accepted.
   */
  @NonNull
  public final View mViewClick;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBack,
      @NonNull FrescoImageView mIvBg, @NonNull TextView mIvComm, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvPlay, @NonNull TextView mIvShare, @NonNull HnSkinTextView mIvZan,
      @NonNull RelativeLayout mRlPayDialog, @NonNull RelativeLayout mRlPayDialogVip,
      @NonNull LinearLayout mTvChatVideo, @NonNull TextView mTvComm,
      @NonNull TextView mTvDialogDetail, @NonNull TextView mTvDialogDetailVip,
      @NonNull TextView mTvFinish, @NonNull TextView mTvFinishVip, @NonNull TextView mTvFouse,
      @NonNull TextView mTvGoTo, @NonNull TextView mTvGoToVip, @NonNull TextView mTvHead,
      @NonNull TextView mTvHeadVip, @NonNull TextView mTvName, @NonNull TextView mTvTitle,
      @NonNull FrameLayout mVideoView, @NonNull View mViewClick) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mIvBg = mIvBg;
    this.mIvComm = mIvComm;
    this.mIvImg = mIvImg;
    this.mIvPlay = mIvPlay;
    this.mIvShare = mIvShare;
    this.mIvZan = mIvZan;
    this.mRlPayDialog = mRlPayDialog;
    this.mRlPayDialogVip = mRlPayDialogVip;
    this.mTvChatVideo = mTvChatVideo;
    this.mTvComm = mTvComm;
    this.mTvDialogDetail = mTvDialogDetail;
    this.mTvDialogDetailVip = mTvDialogDetailVip;
    this.mTvFinish = mTvFinish;
    this.mTvFinishVip = mTvFinishVip;
    this.mTvFouse = mTvFouse;
    this.mTvGoTo = mTvGoTo;
    this.mTvGoToVip = mTvGoToVip;
    this.mTvHead = mTvHead;
    this.mTvHeadVip = mTvHeadVip;
    this.mTvName = mTvName;
    this.mTvTitle = mTvTitle;
    this.mVideoView = mVideoView;
    this.mViewClick = mViewClick;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached; the caller must add getRoot() to a container to show it.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the root; the add happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing the root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view tree built elsewhere. findViewById searches rootView and all its
   * descendants, so the children may sit at any depth.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so on a break id still holds the ID that failed.
    // Checks run in field order, so with several views absent only the first is reported; for
    // example, if both mIvBg and mViewClick are missing, the message names mIvBg.
    missingId: {
      id = R.id.mIvBack;
      // A view found under this ID but of another class throws ClassCastException here rather than
      // the missing-view exception.
      ImageView mIvBack = (ImageView) rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      FrescoImageView mIvBg = (FrescoImageView) rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvComm;
      TextView mIvComm = (TextView) rootView.findViewById(id);
      if (mIvComm == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = (FrescoImageView) rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = (ImageView) rootView.findViewById(id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      TextView mIvShare = (TextView) rootView.findViewById(id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvZan;
      HnSkinTextView mIvZan = (HnSkinTextView) rootView.findViewById(id);
      if (mIvZan == null) {
        break missingId;
      }

      id = R.id.mRlPayDialog;
      RelativeLayout mRlPayDialog = (RelativeLayout) rootView.findViewById(id);
      if (mRlPayDialog == null) {
        break missingId;
      }

      id = R.id.mRlPayDialogVip;
      RelativeLayout mRlPayDialogVip = (RelativeLayout) rootView.findViewById(id);
      if (mRlPayDialogVip == null) {
        break missingId;
      }

      id = R.id.mTvChatVideo;
      LinearLayout mTvChatVideo = (LinearLayout) rootView.findViewById(id);
      if (mTvChatVideo == null) {
        break missingId;
      }

      id = R.id.mTvComm;
      TextView mTvComm = (TextView) rootView.findViewById(id);
      if (mTvComm == null) {
        break missingId;
      }

      id = R.id.mTvDialogDetail;
      TextView mTvDialogDetail = (TextView) rootView.findViewById(id);
      if (mTvDialogDetail == null) {
        break missingId;
      }

      id = R.id.mTvDialogDetailVip;
      TextView mTvDialogDetailVip = (TextView) rootView.findViewById(id);
      if (mTvDialogDetailVip == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = (TextView) rootView.findViewById(id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvFinishVip;
      TextView mTvFinishVip = (TextView) rootView.findViewById(id);
      if (mTvFinishVip == null) {
        break missingId;
      }

      id = R.id.mTvFouse;
      TextView mTvFouse = (TextView) rootView.findViewById(id);
      if (mTvFouse == null) {
        break missingId;
      }

      id = R.id.mTvGoTo;
      TextView mTvGoTo = (TextView) rootView.findViewById(id);
      if (mTvGoTo == null) {
        break missingId;
      }

      id = R.id.mTvGoToVip;
      TextView mTvGoToVip = (TextView) rootView.findViewById(id);
      if (mTvGoToVip == null) {
        break missingId;
      }

      id = R.id.mTvHead;
      TextView mTvHead = (TextView) rootView.findViewById(id);
      if (mTvHead == null) {
        break missingId;
      }

      id = R.id.mTvHeadVip;
      TextView mTvHeadVip = (TextView) rootView.findViewById(id);
      if (mTvHeadVip == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      FrameLayout mVideoView = (FrameLayout) rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = rootView.findViewById(id);
      if (mViewClick == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null values.
      return new FragmentVideoDetailBinding((RelativeLayout) rootView, mIvBack, mIvBg, mIvComm,
          mIvImg, mIvPlay, mIvShare, mIvZan, mRlPayDialog, mRlPayDialogVip, mTvChatVideo, mTvComm,
          mTvDialogDetail, mTvDialogDetailVip, mTvFinish, mTvFinishVip, mTvFouse, mTvGoTo,
          mTvGoToVip, mTvHead, mTvHeadVip, mTvName, mTvTitle, mVideoView, mViewClick);
    }
    // getResourceName turns the int ID into its full "package:type/entry" name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
