/*
 * Binds the item_my_account_layout row: a RelativeLayout root that also serves as mRlClick, plus
 * the tv_bi and tv_money labels. inflate creates the row and calls bind. bind takes the root as
 * mRlClick, looks up the two labels, and throws a NullPointerException if either is missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ItemMyAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as getRoot(); no separate child is looked up for it.
   */
  @NonNull
  public final RelativeLayout mRlClick;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvMoney;

  private ItemMyAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlClick, @NonNull TextView tvBi, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.mRlClick = mRlClick;
    this.tvBi = tvBi;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAccountLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      // Because this is the root, only a root that is not a RelativeLayout can fail at this point,
      // and then with a ClassCastException, not a missing-ID message.
      RelativeLayout mRlClick = (RelativeLayout) rootView;

      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // rootView and mRlClick receive the same reference.
      return new ItemMyAccountLayoutBinding((RelativeLayout) rootView, mRlClick, tvBi, tvMoney);
    }
    // id can only be R.id.tv_bi or R.id.tv_money here, the two IDs that were checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
