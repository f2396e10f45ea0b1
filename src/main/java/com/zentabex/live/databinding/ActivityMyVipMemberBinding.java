/*
 * Binds the activity_my_vip_member layout. Its HnLoadingLayout root holds an image, a top and a
 * middle RelativeLayout, several text views including a skinned level label, and a RecyclerView.
 * The inflate overloads inflate that layout and pass its root to bind, which checks ten children
 * by id in a fixed order. Either all ten are found and a binding holding the root and children is
 * returned, or a NullPointerException names the first absent id. No partly filled binding is ever
 * returned.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ActivityMyVipMemberBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout activityMyVip;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRenew;

  @NonNull
  public final RelativeLayout rlVipMid;

  @NonNull
  public final HnSkinTextView tvLevel;

  @NonNull
  public final TextView vipCost;

  @NonNull
  public final TextView vipPay;

  @NonNull
  public final RecyclerView vipTarget;

  private ActivityMyVipMemberBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout activityMyVip, @NonNull FrescoImageView mIvImg,
      @NonNull RelativeLayout mRlTop, @NonNull TextView mTvLong, @NonNull TextView mTvName,
      @NonNull TextView mTvRenew, @NonNull RelativeLayout rlVipMid, @NonNull HnSkinTextView tvLevel,
      @NonNull TextView vipCost, @NonNull TextView vipPay, @NonNull RecyclerView vipTarget) {
    this.rootView = rootView;
    this.activityMyVip = activityMyVip;
    this.mIvImg = mIvImg;
    this.mRlTop = mRlTop;
    this.mTvLong = mTvLong;
    this.mTvName = mTvName;
    this.mTvRenew = mTvRenew;
    this.rlVipMid = rlVipMid;
    this.tvLevel = tvLevel;
    this.vipCost = vipCost;
    this.vipPay = vipPay;
    this.vipTarget = vipTarget;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. Attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    HnLoadingLayout activityMyVip = (HnLoadingLayout) rootView;
    // id always holds the id being looked up, so after a break it is the one that failed. For
    // example, if rl_vip_mid is missing, the five earlier lookups have succeeded and the message
    // names rl_vip_mid.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView mTvLong = rootView.findViewById(id);
      if (mTvLong == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRenew;
      TextView mTvRenew = rootView.findViewById(id);
      if (mTvRenew == null) {
        break missingId;
      }

      id = R.id.rl_vip_mid;
      RelativeLayout rlVipMid = rootView.findViewById(id);
      if (rlVipMid == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // The value from findViewById is cast on assignment, so a view of another class under
      // tv_level throws ClassCastException here rather than when the field is used.
      HnSkinTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.vip_cost;
      TextView vipCost = rootView.findViewById(id);
      if (vipCost == null) {
        break missingId;
      }

      id = R.id.vip_pay;
      TextView vipPay = rootView.findViewById(id);
      if (vipPay == null) {
        break missingId;
      }

      id = R.id.vip_target;
      RecyclerView vipTarget = rootView.findViewById(id);
      if (vipTarget == null) {
        break missingId;
      }

      return new ActivityMyVipMemberBinding((HnLoadingLayout) rootView, activityMyVip, mIvImg,
          mRlTop, mTvLong, mTvName, mTvRenew, rlVipMid, tvLevel, vipCost, vipPay, vipTarget);
    }
    // The id left over from the labelled block is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
