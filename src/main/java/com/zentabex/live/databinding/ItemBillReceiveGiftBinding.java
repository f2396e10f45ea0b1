/*
 * Binds the item_bill_receive_gift layout's views to typed fields, so a caller can fill one row
 * without doing its own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds six child views by ID and passes them, with the root, to the private
 * constructor. The result holds only final references, so it stays tied to that one tree, and
 * wrapping another row needs a fresh bind call.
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

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class ItemBillReceiveGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvGiftName;

  private ItemBillReceiveGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull TextView mTvDay, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCtime, @NonNull TextView tvFname, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvDay = mTvDay;
    this.tvCoinNum = tvCoinNum;
    this.tvCtime = tvCtime;
    this.tvFname = tvFname;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the next step; with a null parent, the root's own layout_ attributes
    // have no params to go into.
    View root = inflater.inflate(R.layout.item_bill_receive_gift, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillReceiveGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = rootView.findViewById(id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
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

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root fails
      // here with a ClassCastException, not in the missing-view branch.
      return new ItemBillReceiveGiftBinding((RelativeLayout) rootView, mIvGift, mTvDay, tvCoinNum,
          tvCtime, tvFname, tvGiftName);
    }
    // Only a break reaches this point, so id holds the first ID whose lookup failed.
    // getResourceName turns it into a package:type/entry name; if only the day label were absent,
    // the message would end in id/mTvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
