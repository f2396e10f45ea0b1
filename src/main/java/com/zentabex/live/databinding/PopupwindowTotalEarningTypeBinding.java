/*
 * Binds a popup of five TextViews under a LinearLayout root. inflate loads
 * popupwindow_total_earning_type and delegates to bind. bind finds mTvDay, mTvMonth, mTvSeason,
 * mTvTotal and mTvWeek in that order and returns a binding only when all five exist; otherwise it
 * throws a NullPointerException naming the first one missing.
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

public final class PopupwindowTotalEarningTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvMonth;

  @NonNull
  public final TextView mTvSeason;

  @NonNull
  public final TextView mTvTotal;

  @NonNull
  public final TextView mTvWeek;

  private PopupwindowTotalEarningTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvDay, @NonNull TextView mTvMonth, @NonNull TextView mTvSeason,
      @NonNull TextView mTvTotal, @NonNull TextView mTvWeek) {
    this.rootView = rootView;
    this.mTvDay = mTvDay;
    this.mTvMonth = mTvMonth;
    this.mTvSeason = mTvSeason;
    this.mTvTotal = mTvTotal;
    this.mTvWeek = mTvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTotalEarningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTotalEarningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_total_earning_type, parent, false);
    // parent must be non-null when attachToParent is true; it is also passed to inflate so the
    // root gets layout params suited to that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTotalEarningTypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one returns null and control breaks out, the thrown
    // message names that view. For example, if mTvDay and mTvMonth resolve but mTvSeason is
    // missing, the message ends in id/mTvSeason and mTvTotal and mTvWeek are not searched.
    int id;
    missingId: {
      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvMonth;
      TextView mTvMonth = rootView.findViewById(id);
      if (mTvMonth == null) {
        break missingId;
      }

      id = R.id.mTvSeason;
      TextView mTvSeason = rootView.findViewById(id);
      if (mTvSeason == null) {
        break missingId;
      }

      id = R.id.mTvTotal;
      TextView mTvTotal = rootView.findViewById(id);
      if (mTvTotal == null) {
        break missingId;
      }

      id = R.id.mTvWeek;
      TextView mTvWeek = rootView.findViewById(id);
      if (mTvWeek == null) {
        break missingId;
      }

      // Each argument was null-checked above, matching the constructor's non-null parameters.
      return new PopupwindowTotalEarningTypeBinding((LinearLayout) rootView, mTvDay, mTvMonth,
          mTvSeason, mTvTotal, mTvWeek);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
