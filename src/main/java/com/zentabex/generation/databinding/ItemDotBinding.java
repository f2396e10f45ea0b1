/*
 * Binds the item_dot layout, whose single element is a plain View that serves as both the root and
 * the indicator. inflate creates the view and passes it to bind, which performs no id lookup and
 * uses the root for both fields.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemIndicator;

  private ItemDotBinding(@NonNull View rootView, @NonNull View itemIndicator) {
    this.rootView = rootView;
    // itemIndicator and rootView refer to the same View object.
    this.itemIndicator = itemIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dot, parent, false);
    if (attachToParent) {
      // Adds the view only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotBinding bind(@NonNull View rootView) {
    // bind throws at once when handed no view, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the indicator is the root itself, so this path has no missing-id
    // failure.
    View itemIndicator = (View) rootView;

    return new ItemDotBinding(rootView, itemIndicator);
  }
}
