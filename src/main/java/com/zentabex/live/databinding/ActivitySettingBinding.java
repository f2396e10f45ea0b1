/*
 * Binds the activity_setting layout, whose root is a ScrollView, to eighteen required child views:
 * two ImageViews, seven RelativeLayouts and nine TextViews. Either inflate overload builds the
 * tree and passes it to bind. bind resolves the ids one after another in field order and, only
 * when all eighteen exist, passes them to the private constructor. The result holds fixed
 * references and adds no listeners or state of its own, so any behaviour for these rows lives with
 * whoever uses the binding.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView mIvUpData;

  @NonNull
  public final RelativeLayout mRlMark;

  @NonNull
  public final RelativeLayout mRlUpData;

  @NonNull
  public final TextView mTvV;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlTixing;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvCarch;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView userExitTv;

  /**
   * Takes the views in the same order that bind looks them up and the fields are declared. Keep
   * the three orders in step: many parameters share a type, so a swapped argument would still
   * compile and bind the wrong view.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull ImageView iv,
      @NonNull ImageView mIvUpData, @NonNull RelativeLayout mRlMark,
      @NonNull RelativeLayout mRlUpData, @NonNull TextView mTvV, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlCache, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlTixing,
      @NonNull TextView tvBlackList, @NonNull TextView tvCarch, @NonNull TextView tvCopy,
      @NonNull TextView tvCount, @NonNull TextView tvHint, @NonNull TextView tvId,
      @NonNull TextView tvUserId, @NonNull TextView userExitTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.mIvUpData = mIvUpData;
    this.mRlMark = mRlMark;
    this.mRlUpData = mRlUpData;
    this.mTvV = mTvV;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlTixing = rlTixing;
    this.tvBlackList = tvBlackList;
    this.tvCarch = tvCarch;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvUserId = tvUserId;
    this.userExitTv = userExitTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return the layout
    // root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With eighteen lookups, a missing rl_pwd means eight views were found first and id holds
    // R.id.rl_pwd at the break. The nine lookups after it never run.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mIvUpData;
      ImageView mIvUpData = (ImageView) rootView.findViewById(id);
      if (mIvUpData == null) {
        break missingId;
      }

      id = R.id.mRlMark;
      // The cast throws ClassCastException if the view with this id is not a RelativeLayout. Only
      // a null result counts as missing and leads to the break.
      RelativeLayout mRlMark = (RelativeLayout) rootView.findViewById(id);
      if (mRlMark == null) {
        break missingId;
      }

      id = R.id.mRlUpData;
      RelativeLayout mRlUpData = (RelativeLayout) rootView.findViewById(id);
      if (mRlUpData == null) {
        break missingId;
      }

      id = R.id.mTvV;
      TextView mTvV = (TextView) rootView.findViewById(id);
      if (mTvV == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = (RelativeLayout) rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = (RelativeLayout) rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = (RelativeLayout) rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rl_tixing;
      RelativeLayout rlTixing = (RelativeLayout) rootView.findViewById(id);
      if (rlTixing == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = (TextView) rootView.findViewById(id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_carch;
      TextView tvCarch = (TextView) rootView.findViewById(id);
      if (tvCarch == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_exit_tv;
      TextView userExitTv = (TextView) rootView.findViewById(id);
      if (userExitTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The ScrollView cast fails if
      // the layout's root is of another type.
      return new ActivitySettingBinding((ScrollView) rootView, iv, mIvUpData, mRlMark, mRlUpData,
          mTvV, rlAbout, rlCache, rlPhone, rlPwd, rlTixing, tvBlackList, tvCarch, tvCopy, tvCount,
          tvHint, tvId, tvUserId, userExitTv);
    }
    // For example, a missing tv_carch is reported as "Missing required view with ID:
    // com.zentabex.live:id/tv_carch".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id back into its package:type/name form, so the report names
    // the view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
