/*
 * Wraps the adapter_vip_member_meal layout, whose root must be a LinearLayout, with direct
 * references to its image, three text views and the root itself. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class AdapterVipMemberMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVipTip;

  @NonNull
  public final LinearLayout mLlPer;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvPrice1;

  @NonNull
  public final TextView mTvTime;

  private AdapterVipMemberMealBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVipTip,
      @NonNull LinearLayout mLlPer, @NonNull TextView mTvPrice, @NonNull TextView mTvPrice1,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.imgVipTip = imgVipTip;
    this.mLlPer = mLlPer;
    this.mTvPrice = mTvPrice;
    this.mTvPrice1 = mTvPrice1;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipMemberMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipMemberMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so with attachToParent true a null parent
    // causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_vip_member_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipMemberMealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_vip_tip, mTvPrice, mTvPrice1, mTvTime. The first null one
    // leaves the block with id still set to its ID, which the message below reports.
    missingId: {
      id = R.id.img_vip_tip;
      ImageView imgVipTip = rootView.findViewById(id);
      if (imgVipTip == null) {
        break missingId;
      }

      // mLlPer is the root view cast, not a search result, so it always matches getRoot and can
      // never be reported missing.
      LinearLayout mLlPer = (LinearLayout) rootView;

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvPrice1;
      TextView mTvPrice1 = rootView.findViewById(id);
      if (mTvPrice1 == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      return new AdapterVipMemberMealBinding((LinearLayout) rootView, imgVipTip, mLlPer, mTvPrice,
          mTvPrice1, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
