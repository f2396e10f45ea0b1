/*
 * Wraps the item_center_image layout, whose single element is a ScaleImageView that serves as both
 * the root and the image field. inflate creates the view and passes it to bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.custom.ScaleImageView;

public final class ItemCenterImageBinding implements ViewBinding {
  @NonNull
  private final ScaleImageView rootView;

  @NonNull
  public final ScaleImageView image;

  private ItemCenterImageBinding(@NonNull ScaleImageView rootView, @NonNull ScaleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root itself is the image. image and rootView end up as
    // the same object, and a root of any other type fails this cast.
    ScaleImageView image = (ScaleImageView) rootView;

    return new ItemCenterImageBinding((ScaleImageView) rootView, image);
  }
}
