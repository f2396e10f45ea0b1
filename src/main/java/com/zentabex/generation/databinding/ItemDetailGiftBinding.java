/*
 * Binds the item_detail_gift layout, a FrameLayout root holding an ImageView and a MyTextView.
 * inflate builds and optionally attaches the tree, then bind resolves the ImageView before the
 * MyTextView and stops at the first null lookup. The error path converts the last id tried to its
 * resource name and throws it in a NullPointerException.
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
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

public final class ItemDetailGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyTextView tvNumber;

  private ItemDetailGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull MyTextView tvNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById is generic, so the result takes the type of the local variable; a view with
      // this id but a different class throws ClassCastException at this assignment.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // If both views are missing, the exception names imageView, because it is checked first.
      MyTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemDetailGiftBinding((FrameLayout) rootView, imageView, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
