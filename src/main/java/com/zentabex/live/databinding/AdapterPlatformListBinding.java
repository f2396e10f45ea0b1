/*
 * Holds typed references to the views of the adapter_platform_list layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout and hands it to bind. bind looks up
 * twelve child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any id is not found, binding fails with a NullPointerException naming the first
 * missing id, so a layout edit that drops or renames one of these ids makes every caller fail at
 * bind time rather than at first use.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class AdapterPlatformListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFl123;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final FrescoImageView mIvOther;

  @NonNull
  public final ImageView mIvRank;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final HnSkinTextView mTvFocus;

  @NonNull
  public final HnSkinTextView mTvLv;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvPay;

  @NonNull
  public final LinearLayout recyUserLiner;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the binding's whole life.
   */
  private AdapterPlatformListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFl123,
      @NonNull FrescoImageView mIvImg, @NonNull FrescoImageView mIvOther,
      @NonNull ImageView mIvRank, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlClick,
      @NonNull HnSkinTextView mTvFocus, @NonNull HnSkinTextView mTvLv, @NonNull TextView mTvName,
      @NonNull TextView mTvNumber, @NonNull TextView mTvPay, @NonNull LinearLayout recyUserLiner) {
    this.rootView = rootView;
    this.mFl123 = mFl123;
    this.mIvImg = mIvImg;
    this.mIvOther = mIvOther;
    this.mIvRank = mIvRank;
    this.mIvVip = mIvVip;
    this.mLlClick = mLlClick;
    this.mTvFocus = mTvFocus;
    this.mTvLv = mTvLv;
    this.mTvName = mTvName;
    this.mTvNumber = mTvNumber;
    this.mTvPay = mTvPay;
    this.recyUserLiner = recyUserLiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlatformListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlatformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // false keeps the root detached. addView then attaches it only when asked, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlatformListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break from any check leaves the block with id still set to the lookup that failed. For
    // example, if mIvRank is absent, the four earlier lookups pass, id is R.id.mIvRank, and the
    // later views are never searched.
    missingId: {
      id = R.id.mFl123;
      FrameLayout mFl123 = rootView.findViewById(id);
      if (mFl123 == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvOther;
      FrescoImageView mIvOther = rootView.findViewById(id);
      if (mIvOther == null) {
        break missingId;
      }

      id = R.id.mIvRank;
      ImageView mIvRank = rootView.findViewById(id);
      if (mIvRank == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlClick;
      LinearLayout mLlClick = rootView.findViewById(id);
      if (mLlClick == null) {
        break missingId;
      }

      id = R.id.mTvFocus;
      HnSkinTextView mTvFocus = rootView.findViewById(id);
      if (mTvFocus == null) {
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

      id = R.id.mTvNumber;
      TextView mTvNumber = rootView.findViewById(id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView mTvPay = rootView.findViewById(id);
      if (mTvPay == null) {
        break missingId;
      }

      id = R.id.recy_user_liner;
      LinearLayout recyUserLiner = rootView.findViewById(id);
      if (recyUserLiner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here even when every child was found.
      return new AdapterPlatformListBinding((LinearLayout) rootView, mFl123, mIvImg, mIvOther,
          mIvRank, mIvVip, mLlClick, mTvFocus, mTvLv, mTvName, mTvNumber, mTvPay, recyUserLiner);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows
    // the layout name of the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
