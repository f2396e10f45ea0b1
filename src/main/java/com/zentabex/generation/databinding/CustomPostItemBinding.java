/*
 * Binds the custom_post_item layout, a FrameLayout root with an ImageView and a ScaleImageView,
 * into one object whose fields are resolved once. Both inflate overloads end in bind, which checks
 * img_delete and then img_res and throws NullPointerException naming the first id it cannot find.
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
import com.zentabex.generation.custom.ScaleImageView;

public final class CustomPostItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ScaleImageView imgRes;

  private CustomPostItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ScaleImageView imgRes) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgRes = imgRes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply to both
    // paths.
    return bind(root);
  }

  @NonNull
  public static CustomPostItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_res;
      ScaleImageView imgRes = (ScaleImageView) rootView.findViewById(id);
      if (imgRes == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; passing a view that is not a FrameLayout fails
      // here with ClassCastException.
      return new CustomPostItemBinding((FrameLayout) rootView, imgDelete, imgRes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
