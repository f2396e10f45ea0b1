/*
 * Binds the head_user_home_layout tree, rooted in a RelativeLayout, to an object exposing sixteen
 * of its children. These are container layouts, three image views, an AppCompatImageButton, a
 * FrescoImageView, two HnSkinTextView instances and five plain text views. Callers inflate through
 * either inflate overload or hand an existing root to bind, and both ways reach the same lookup
 * sequence. bind constructs the object only after all sixteen lookups succeed, so no field of a
 * returned instance is null; the first missing id ends binding with a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class HeadUserHomeLayoutBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is private and reached only through getRoot, which types it
   * as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGerenzhongxinMid;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLLFouse;

  @NonNull
  public final LinearLayout mLlFans;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final HnSkinTextView mTvAnchorLv;

  @NonNull
  public final TextView mTvFansNum;

  @NonNull
  public final TextView mTvFouseNum;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final HnSkinTextView mTvLv;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView textView;

  /**
   * Arguments follow the order of the lookups in bind. Several share a type (five TextView, three
   * ImageView), so the compiler cannot catch two swapped arguments of the same type.
   */
  private HeadUserHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGerenzhongxinMid, @NonNull AppCompatImageButton mIvBack,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvMore, @NonNull ImageView mIvShare,
      @NonNull ImageView mIvVip, @NonNull LinearLayout mLLFouse, @NonNull LinearLayout mLlFans,
      @NonNull RelativeLayout mRlTop, @NonNull HnSkinTextView mTvAnchorLv,
      @NonNull TextView mTvFansNum, @NonNull TextView mTvFouseNum, @NonNull TextView mTvId,
      @NonNull HnSkinTextView mTvLv, @NonNull TextView mTvName, @NonNull TextView textView) {
    this.rootView = rootView;
    this.llGerenzhongxinMid = llGerenzhongxinMid;
    this.mIvBack = mIvBack;
    this.mIvImg = mIvImg;
    this.mIvMore = mIvMore;
    this.mIvShare = mIvShare;
    this.mIvVip = mIvVip;
    this.mLLFouse = mLLFouse;
    this.mLlFans = mLlFans;
    this.mRlTop = mRlTop;
    this.mTvAnchorLv = mTvAnchorLv;
    this.mTvFansNum = mTvFansNum;
    this.mTvFouseNum = mTvFouseNum;
    this.mTvId = mTvId;
    this.mTvLv = mTvLv;
    this.mTvName = mTvName;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadUserHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached and without a parent; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadUserHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build fitting layout params. Attaching happens through
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.head_user_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadUserHomeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the view typed by the
      // assigned variable. A view with this id but of a different type throws ClassCastException
      // instead of taking the break.
      id = R.id.ll_gerenzhongxin_mid;
      LinearLayout llGerenzhongxinMid = rootView.findViewById(id);
      if (llGerenzhongxinMid == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      // The view declared under mIvImg in the layout must be a FrescoImageView or a subclass for
      // this assignment to succeed.
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView mIvMore = rootView.findViewById(id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageView mIvShare = rootView.findViewById(id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLLFouse;
      LinearLayout mLLFouse = rootView.findViewById(id);
      if (mLLFouse == null) {
        break missingId;
      }

      id = R.id.mLlFans;
      LinearLayout mLlFans = rootView.findViewById(id);
      if (mLlFans == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvAnchorLv;
      HnSkinTextView mTvAnchorLv = rootView.findViewById(id);
      if (mTvAnchorLv == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView mTvFansNum = rootView.findViewById(id);
      if (mTvFansNum == null) {
        break missingId;
      }

      id = R.id.mTvFouseNum;
      TextView mTvFouseNum = rootView.findViewById(id);
      if (mTvFouseNum == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvLv;
      HnSkinTextView mTvLv = rootView.findViewById(id);
      if (mTvLv == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new HeadUserHomeLayoutBinding((RelativeLayout) rootView, llGerenzhongxinMid, mIvBack,
          mIvImg, mIvMore, mIvShare, mIvVip, mLLFouse, mLlFans, mRlTop, mTvAnchorLv, mTvFansNum,
          mTvFouseNum, mTvId, mTvLv, mTvName, textView);
    }
    // id is left at the failing lookup, for example R.id.mTvFansNum when only that text view is
    // missing, and the message ends in its resource name. Ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
