/*
 * Binds the head_earning_total layout: a LinearLayout root with two TextViews and one
 * HnSkinTextView exposed as fields. bind looks up mTvEmpty, mTvTotal and mTvType in that order. It
 * returns a binding only if all three exist, and otherwise throws a NullPointerException with the
 * first missing resource name.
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

import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class HeadEarningTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvTotal;

  /**
   * Must be an HnSkinTextView in the layout, because bind casts the found view to that class.
   */
  @NonNull
  public final HnSkinTextView mTvType;

  private HeadEarningTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvEmpty,
      @NonNull TextView mTvTotal, @NonNull HnSkinTextView mTvType) {
    this.rootView = rootView;
    this.mTvEmpty = mTvEmpty;
    this.mTvTotal = mTvTotal;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadEarningTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadEarningTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.head_earning_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadEarningTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so it is the one reported if several views are missing.
      id = R.id.mTvEmpty;
      TextView mTvEmpty = (TextView) rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mTvTotal;
      TextView mTvTotal = (TextView) rootView.findViewById(id);
      if (mTvTotal == null) {
        break missingId;
      }

      id = R.id.mTvType;
      HnSkinTextView mTvType = (HnSkinTextView) rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all three lookups succeed.
      return new HeadEarningTotalBinding((LinearLayout) rootView, mTvEmpty, mTvTotal, mTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
