/*
 * Binds the layout shown before an invited chat: a RelativeLayout root with a close button, head
 * and main images loaded through FrescoImageView, play icons, several text fields, an invite
 * container and a SimpleVideoPlayer. Instances come only from bind, which both inflate methods
 * call after building the view tree from activity_invite_chat_before. bind resolves thirteen
 * children by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The constructor runs only after every lookup succeeds, so
 * each public field is non-null for the life of the binding.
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
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class ActivityInviteChatBeforeBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout, so the root passed to bind must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMiliaoPlay;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final LinearLayout mLlInvite;

  @NonNull
  public final ImageView mTvFouse;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvStar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final SimpleVideoPlayer mVideoView;

  private ActivityInviteChatBeforeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMiliaoPlay, @NonNull ImageView mIvClose,
      @NonNull FrescoImageView mIvHead, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvPlay, @NonNull LinearLayout mLlInvite, @NonNull ImageView mTvFouse,
      @NonNull TextView mTvId, @NonNull TextView mTvMoney, @NonNull TextView mTvName,
      @NonNull TextView mTvStar, @NonNull TextView mTvTitle,
      @NonNull SimpleVideoPlayer mVideoView) {
    this.rootView = rootView;
    this.imgMiliaoPlay = imgMiliaoPlay;
    this.mIvClose = mIvClose;
    this.mIvHead = mIvHead;
    this.mIvImg = mIvImg;
    this.mIvPlay = mIvPlay;
    this.mLlInvite = mLlInvite;
    this.mTvFouse = mTvFouse;
    this.mTvId = mTvId;
    this.mTvMoney = mTvMoney;
    this.mTvName = mTvName;
    this.mTvStar = mTvStar;
    this.mTvTitle = mTvTitle;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteChatBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller is responsible for showing or adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteChatBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned value is the layout root, which bind casts; when
    // attachToParent is true, the addView below attaches it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_chat_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteChatBeforeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that is missing. findViewById searches the whole tree under rootView, so nested views such
    // as those inside mLlInvite are found too.
    missingId: {
      id = R.id.img_miliao_play;
      ImageView imgMiliaoPlay = rootView.findViewById(id);
      if (imgMiliaoPlay == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = rootView.findViewById(id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mLlInvite;
      LinearLayout mLlInvite = rootView.findViewById(id);
      if (mLlInvite == null) {
        break missingId;
      }

      id = R.id.mTvFouse;
      // mTvFouse is declared as an ImageView, so the view with that ID must be an ImageView in the
      // layout; if it were a different type, the generic findViewById would throw a
      // ClassCastException here rather than returning null.
      ImageView mTvFouse = rootView.findViewById(id);
      if (mTvFouse == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView mTvStar = rootView.findViewById(id);
      if (mTvStar == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // SimpleVideoPlayer comes from the livelibrary module; like the other typed lookups, it
      // needs the view with this ID to be of exactly that type or one of its subclasses.
      SimpleVideoPlayer mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast of rootView assumes a RelativeLayout root.
      return new ActivityInviteChatBeforeBinding((RelativeLayout) rootView, imgMiliaoPlay, mIvClose,
          mIvHead, mIvImg, mIvPlay, mLlInvite, mTvFouse, mTvId, mTvMoney, mTvName, mTvStar,
          mTvTitle, mVideoView);
    }
    // Reached only through a break. For example, if mTvMoney is absent, the eight earlier lookups
    // succeed, id holds R.id.mTvMoney, and mTvName and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
