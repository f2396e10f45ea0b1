/*
 * Wraps the adapter_user_info_ablm layout, whose root is itself a FrescoImageView, so the
 * binding's only view and its root are the same object. inflate builds the view and bind wraps it
 * without any id lookup.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterUserInfoAblmBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  private AdapterUserInfoAblmBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView mIvImg) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserInfoAblmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserInfoAblmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_info_ablm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserInfoAblmBinding bind(@NonNull View rootView) {
    // With no lookup there is no missing-id case; the only check is this explicit null test, which
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mIvImg and the root are one object. The cast throws ClassCastException if the layout root is
    // not a FrescoImageView.
    FrescoImageView mIvImg = (FrescoImageView) rootView;

    return new AdapterUserInfoAblmBinding((FrescoImageView) rootView, mIvImg);
  }
}
