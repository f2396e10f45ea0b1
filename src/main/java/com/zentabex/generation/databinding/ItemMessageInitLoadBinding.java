/*
 * Wraps the root of the item_message_init_load layout, which exposes no child views, so binding is
 * only a cast of the root. Both inflate overloads inflate detached, optionally add the result to
 * the parent, then hand it to bind, which rejects a null root and casts it to FrameLayout.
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

import java.util.Objects;

public final class ItemMessageInitLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMessageInitLoadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInitLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInitLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.item_message_init_load, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInitLoadBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ItemMessageInitLoadBinding((FrameLayout) rootView);
  }
}
