/*
 * Binds the layout of the already-bound-phone screen, holding its LinearLayout root and two
 * required TextViews, mTvChange and mTvPhone. Callers use inflate to create the views or bind to
 * wrap an existing root; either way the two children are resolved once and kept in final fields.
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

public final class ActivityHaveBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvChange;

  @NonNull
  public final TextView mTvPhone;

  private ActivityHaveBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvChange,
      @NonNull TextView mTvPhone) {
    this.rootView = rootView;
    this.mTvChange = mTvChange;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaveBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_have_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mTvChange;
      TextView mTvChange = rootView.findViewById(id);
      if (mTvChange == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      // Both TextViews were found; the cast then requires the root to be a LinearLayout.
      return new ActivityHaveBindPhoneBinding((LinearLayout) rootView, mTvChange, mTvPhone);
    }
    // If mTvChange is missing, mTvPhone is never searched, and the message names mTvChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
