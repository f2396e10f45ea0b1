/*
 * Holds typed references to the views of the activity_user_home_info layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each required child by
 * id and hands them all to the private constructor. A binding is built only once every lookup has
 * succeeded, so each public field is non-null for the life of the object. A missing child stops
 * binding with a NullPointerException naming that id, and a root that is not a ScrollView fails
 * its cast.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class ActivityUserHomeInfoBinding implements ViewBinding {
  /**
   * Same object as mScrollView: bind casts the view it was given once for each field, so getRoot
   * and mScrollView return one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrescoImageView fivPhoto;

  @NonNull
  public final FrescoImageView fivPhoto1;

  @NonNull
  public final FrescoImageView fivPhoto2;

  @NonNull
  public final FrescoImageView fivPhoto3;

  @NonNull
  public final FrescoImageView fivPhoto7;

  @NonNull
  public final FrescoImageView fivPhoto8;

  @NonNull
  public final FrescoImageView fivPhoto9;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView jietonglv;

  @NonNull
  public final LinearLayout llInfoPhoto;

  @NonNull
  public final LinearLayout llInfoPhoto1;

  @NonNull
  public final LinearLayout llJietonglv;

  @NonNull
  public final RelativeLayout mRlAlbm;

  /**
   * Not found by id: this is the root view itself, so no lookup or missing-view check applies to
   * it.
   */
  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvArea;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvRegistTime;

  @NonNull
  public final TextView mTvStar;

  /**
   * Private, so bind is the only way to build an instance. It only stores each argument, and the
   * argument order must match the call in bind.
   */
  private ActivityUserHomeInfoBinding(@NonNull ScrollView rootView,
      @NonNull FrescoImageView fivPhoto, @NonNull FrescoImageView fivPhoto1,
      @NonNull FrescoImageView fivPhoto2, @NonNull FrescoImageView fivPhoto3,
      @NonNull FrescoImageView fivPhoto7, @NonNull FrescoImageView fivPhoto8,
      @NonNull FrescoImageView fivPhoto9, @NonNull ImageView imgMore,
      @NonNull TextView jietonglv, @NonNull LinearLayout llInfoPhoto,
      @NonNull LinearLayout llInfoPhoto1, @NonNull LinearLayout llJietonglv,
      @NonNull RelativeLayout mRlAlbm, @NonNull ScrollView mScrollView, @NonNull TextView mTvAge,
      @NonNull TextView mTvArea, @NonNull TextView mTvId, @NonNull TextView mTvNick,
      @NonNull TextView mTvRegistTime, @NonNull TextView mTvStar) {
    this.rootView = rootView;
    this.fivPhoto = fivPhoto;
    this.fivPhoto1 = fivPhoto1;
    this.fivPhoto2 = fivPhoto2;
    this.fivPhoto3 = fivPhoto3;
    this.fivPhoto7 = fivPhoto7;
    this.fivPhoto8 = fivPhoto8;
    this.fivPhoto9 = fivPhoto9;
    this.imgMore = imgMore;
    this.jietonglv = jietonglv;
    this.llInfoPhoto = llInfoPhoto;
    this.llInfoPhoto1 = llInfoPhoto1;
    this.llJietonglv = llJietonglv;
    this.mRlAlbm = mRlAlbm;
    this.mScrollView = mScrollView;
    this.mTvAge = mTvAge;
    this.mTvArea = mTvArea;
    this.mTvId = mTvId;
    this.mTvNick = mTvNick;
    this.mTvRegistTime = mTvRegistTime;
    this.mTvStar = mTvStar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the root
    // element's layout attributes are dropped, as LayoutInflater does with a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to create layout params and attaching
    // is done by hand below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_home_info, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still held in id.
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // first view not found, and reaching the end of the block means the return ran. For example,
    // if fiv_photo2 is absent, fiv_photo and fiv_photo1 are found, id is R.id.fiv_photo2 at the
    // break, and the later ids are never searched.
    missingId: {
      id = R.id.fiv_photo;
      // findViewById searches rootView and its descendants. Assigning to FrescoImageView casts the
      // result, so a view of another type under this id throws ClassCastException instead of being
      // reported missing.
      FrescoImageView fivPhoto = rootView.findViewById(id);
      if (fivPhoto == null) {
        break missingId;
      }

      id = R.id.fiv_photo1;
      FrescoImageView fivPhoto1 = rootView.findViewById(id);
      if (fivPhoto1 == null) {
        break missingId;
      }

      id = R.id.fiv_photo2;
      FrescoImageView fivPhoto2 = rootView.findViewById(id);
      if (fivPhoto2 == null) {
        break missingId;
      }

      id = R.id.fiv_photo3;
      FrescoImageView fivPhoto3 = rootView.findViewById(id);
      if (fivPhoto3 == null) {
        break missingId;
      }

      id = R.id.fiv_photo7;
      FrescoImageView fivPhoto7 = rootView.findViewById(id);
      if (fivPhoto7 == null) {
        break missingId;
      }

      id = R.id.fiv_photo8;
      FrescoImageView fivPhoto8 = rootView.findViewById(id);
      if (fivPhoto8 == null) {
        break missingId;
      }

      id = R.id.fiv_photo9;
      FrescoImageView fivPhoto9 = rootView.findViewById(id);
      if (fivPhoto9 == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.jietonglv;
      TextView jietonglv = rootView.findViewById(id);
      if (jietonglv == null) {
        break missingId;
      }

      id = R.id.ll_info_photo;
      LinearLayout llInfoPhoto = rootView.findViewById(id);
      if (llInfoPhoto == null) {
        break missingId;
      }

      id = R.id.ll_info_photo1;
      LinearLayout llInfoPhoto1 = rootView.findViewById(id);
      if (llInfoPhoto1 == null) {
        break missingId;
      }

      id = R.id.ll_jietonglv;
      LinearLayout llJietonglv = rootView.findViewById(id);
      if (llJietonglv == null) {
        break missingId;
      }

      id = R.id.mRlAlbm;
      RelativeLayout mRlAlbm = rootView.findViewById(id);
      if (mRlAlbm == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ScrollView throws ClassCastException here,
      // after the thirteen lookups before it have already passed.
      ScrollView mScrollView = (ScrollView) rootView;

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvArea;
      TextView mTvArea = rootView.findViewById(id);
      if (mTvArea == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = rootView.findViewById(id);
      if (mTvNick == null) {
        break missingId;
      }

      id = R.id.mTvRegistTime;
      TextView mTvRegistTime = rootView.findViewById(id);
      if (mTvRegistTime == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView mTvStar = rootView.findViewById(id);
      if (mTvStar == null) {
        break missingId;
      }

      return new ActivityUserHomeInfoBinding((ScrollView) rootView, fivPhoto, fivPhoto1, fivPhoto2,
          fivPhoto3, fivPhoto7, fivPhoto8, fivPhoto9, imgMore, jietonglv, llInfoPhoto, llInfoPhoto1,
          llJietonglv, mRlAlbm, mScrollView, mTvAge, mTvArea, mTvId, mTvNick, mTvRegistTime,
          mTvStar);
    }
    // getResourceName turns the int id into its full resource name for the message. The order of
    // lookups above decides which single id is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
