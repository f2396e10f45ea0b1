/*
 * Wraps the item_bill_withdraw_info row in an object with a final field for each labelled view.
 * inflate builds the row from its layout and, on request, adds it to a parent before passing the
 * root to bind. bind looks up five TextViews by ID, takes the root itself as rlRoot, and calls the
 * constructor only when all of them were found. Otherwise it throws a NullPointerException that
 * carries the resource name of the first missing ID.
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

public final class ItemBillWithdrawInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvType;

  /**
   * Not a child found by ID but the root view itself, so this field and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCtime;

  /**
   * The argument order must match the order bind passes values in; rootView and rlRoot receive the
   * same reference.
   */
  private ItemBillWithdrawInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvDay,
      @NonNull TextView mTvMoney, @NonNull TextView mTvState, @NonNull TextView mTvType,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvCtime) {
    this.rootView = rootView;
    this.mTvDay = mTvDay;
    this.mTvMoney = mTvMoney;
    this.mTvState = mTvState;
    this.mTvType = mTvType;
    this.rlRoot = rlRoot;
    this.tvCtime = tvCtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_bill_withdraw_info has to have a RelativeLayout root, because bind casts to
    // that type.
    View root = inflater.inflate(R.layout.item_bill_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillWithdrawInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = rootView.findViewById(id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      // This cast sits between lookups. id still holds R.id.mTvType here, but no break comes
      // before id is set again, so the reported ID stays correct.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ctime;
      TextView tvCtime = rootView.findViewById(id);
      if (tvCtime == null) {
        break missingId;
      }

      return new ItemBillWithdrawInfoBinding((RelativeLayout) rootView, mTvDay, mTvMoney, mTvState,
          mTvType, rlRoot, tvCtime);
    }
    // With mTvMoney absent, the lookups stop after the second one and the message ends in
    // id/mTvMoney; the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
