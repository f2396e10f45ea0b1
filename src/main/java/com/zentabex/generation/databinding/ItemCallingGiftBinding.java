/*
 * Wraps the item_calling_gift layout, exposing no child views, only its LinearLayout root. inflate
 * builds the view and hands it to bind, which checks it for null and casts it.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemCallingGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCallingGiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calling_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallingGiftBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" at once. No child is
    // searched, because this layout exposes none.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCallingGiftBinding((LinearLayout) rootView);
  }
}
