/*
 * Gives typed access to the five labels of the item_bill_start_live_gift row, whose root is a
 * RelativeLayout. Callers can use inflate to create the row and bind it in one step, or call bind
 * alone to wrap a row that already exists. bind checks the labels mTvDay, tv_ctime, tv_fname,
 * tv_num and tv_pay_type in that fixed order and stops at the first one that is absent. A binding
 * therefore exists only when all five are present.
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

public final class ItemBillStartLiveGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private, so bind is the only way to get an instance; its fields never change after this.
   */
  private ItemBillStartLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvDay,
      @NonNull TextView tvCtime, @NonNull TextView tvFname, @NonNull TextView tvNum,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.mTvDay = mTvDay;
    this.tvCtime = tvCtime;
    this.tvFname = tvFname;
    this.tvNum = tvNum;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillStartLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the row gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillStartLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_start_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillStartLiveGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    // The fixed order decides the error: if both mTvDay and tv_pay_type are missing, the message
    // names mTvDay.
    missingId: {
      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = rootView.findViewById(id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_fname;
      TextView tvFname = rootView.findViewById(id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      return new ItemBillStartLiveGiftBinding((RelativeLayout) rootView, mTvDay, tvCtime, tvFname,
          tvNum, tvPayType);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, which
    // takes the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
