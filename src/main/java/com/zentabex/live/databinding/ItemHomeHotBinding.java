/*
 * Binds the item_home_hot layout, which has a SquareLayout root, to seven typed child views.
 * ItemHomeHotLittileBinding looks up the same six IDs from fiv_live_logo to tv_live_title, but
 * this class also needs tv_pay_state and a SquareLayout root instead of a RelativeLayout. Code
 * that fills either row can use the shared fields the same way but must check tv_pay_state
 * separately. inflate creates the views and delegates to bind, which finds each child by ID and
 * throws on the first one missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.SquareLayout;
import com.reslibrarytwo.HnSkinTextView;

public final class ItemHomeHotBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final FrescoImageView fivLiveLogo;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final HnSkinTextView mTvLv;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvPayState;

  /**
   * Eight parameters, in the same order bind passes them; swapping two TextView arguments would
   * compile but fill the wrong fields.
   */
  private ItemHomeHotBinding(@NonNull SquareLayout rootView,
      @NonNull FrescoImageView fivLiveLogo, @NonNull LinearLayout mLLBottom,
      @NonNull HnSkinTextView mTvLv, @NonNull TextView mTvNum, @NonNull TextView mTvType,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.fivLiveLogo = fivLiveLogo;
    this.mLLBottom = mLLBottom;
    this.mTvLv = mTvLv;
    this.mTvNum = mTvNum;
    this.mTvType = mTvType;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    // The return type is narrowed to SquareLayout, so a caller that adds this root to a parent
    // gets that class directly.
    return rootView;
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent still works when attachToParent is false; the root is then built without
    // params from a parent.
    View root = inflater.inflate(R.layout.item_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      id = R.id.fiv_live_logo;
      FrescoImageView fivLiveLogo = rootView.findViewById(id);
      if (fivLiveLogo == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = rootView.findViewById(id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mTvLv;
      // findViewById is generic, so the cast to HnSkinTextView happens at this assignment. A view
      // with this ID but another class throws a ClassCastException, not the missing-view
      // NullPointerException.
      HnSkinTextView mTvLv = rootView.findViewById(id);
      if (mTvLv == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // tv_pay_state is checked last, so it is reported only when all six earlier views were
      // found.
      id = R.id.tv_pay_state;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      // The root must be a SquareLayout or this cast fails, so this binding cannot wrap an
      // item_home_hot_littile row.
      return new ItemHomeHotBinding((SquareLayout) rootView, fivLiveLogo, mLLBottom, mTvLv, mTvNum,
          mTvType, tvLiveTitle, tvPayState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
