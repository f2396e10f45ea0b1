/*
 * Binds the item_home_hot_littile layout, with a RelativeLayout root, to six typed views: a
 * FrescoImageView, a LinearLayout, an HnSkinTextView and three TextViews. inflate runs the
 * LayoutInflater and then bind, which must find every ID under the given root before it creates
 * the holder. It uses the same IDs as the first six of ItemHomeHotBinding, minus tv_pay_state. So
 * if a row of that layout is passed to bind here, it fails at the root cast, not at a lookup.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ItemHomeHotLittileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Reachable only from bind, so each field is non-null and points into the tree under rootView.
   */
  private ItemHomeHotLittileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView fivLiveLogo, @NonNull LinearLayout mLLBottom,
      @NonNull HnSkinTextView mTvLv, @NonNull TextView mTvNum, @NonNull TextView mTvType,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.fivLiveLogo = fivLiveLogo;
    this.mLLBottom = mLLBottom;
    this.mTvLv = mTvLv;
    this.mTvNum = mTvNum;
    this.mTvType = mTvType;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is returned as RelativeLayout, the same object bind received, so callers can attach
    // or measure it directly.
    return rootView;
  }

  @NonNull
  public static ItemHomeHotLittileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotLittileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each inflate call builds a new view tree, so two bindings made this way never share views.
    View root = inflater.inflate(R.layout.item_home_hot_littile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotLittileBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      // fiv_live_logo is checked first; a layout missing it makes every bind fail with that name,
      // whatever else is absent.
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

      // Having all six children is not enough: the root must also be a RelativeLayout, or the cast
      // throws a ClassCastException.
      return new ItemHomeHotLittileBinding((RelativeLayout) rootView, fivLiveLogo, mLLBottom, mTvLv,
          mTvNum, mTvType, tvLiveTitle);
    }
    // The message is "Missing required view with ID: " followed by the full package:type/entry
    // name of the failed ID, which is enough to find the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
