/*
 * Binds the item_beauty_filter layout, a FrameLayout root holding the beautyFilterCheck and
 * beautyFilterStyle images. Both inflate overloads end in bind, which finds the two images by id
 * and stores them with the root in a holder whose fields never change.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemBeautyFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView beautyFilterCheck;

  @NonNull
  public final ImageView beautyFilterStyle;

  private ItemBeautyFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView beautyFilterCheck, @NonNull ImageView beautyFilterStyle) {
    this.rootView = rootView;
    this.beautyFilterCheck = beautyFilterCheck;
    this.beautyFilterStyle = beautyFilterStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding the root to it is left to addView, guarded
    // by attachToParent.
    View root = inflater.inflate(R.layout.item_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // If both images are missing, the error names the check image, as it is looked up first.
      id = R.id.beauty_filter_check;
      ImageView beautyFilterCheck = rootView.findViewById(id);
      if (beautyFilterCheck == null) {
        break missingId;
      }

      id = R.id.beauty_filter_style;
      ImageView beautyFilterStyle = rootView.findViewById(id);
      if (beautyFilterStyle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout for this cast to
      // pass.
      return new ItemBeautyFilterBinding((FrameLayout) rootView, beautyFilterCheck,
          beautyFilterStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
