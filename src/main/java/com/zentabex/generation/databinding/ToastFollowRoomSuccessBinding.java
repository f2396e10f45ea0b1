/*
 * Binds the toast_follow_room_success layout, a FrameLayout root with no child views exposed by
 * ID. inflate produces the tree and bind wraps it after checking for null, so the binding gives
 * access only to the root.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ToastFollowRoomSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ToastFollowRoomSuccessBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastFollowRoomSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastFollowRoomSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_follow_room_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastFollowRoomSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures possible are this null check and a
    // ClassCastException from the cast if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToastFollowRoomSuccessBinding((FrameLayout) rootView);
  }
}
