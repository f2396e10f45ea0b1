/*
 * Binds the item_anchor_auth_title layout, whose root is itself the single TextView, so no id
 * lookup is made and both rootView and anchorAuthTitle point to that one view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemAnchorAuthTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView anchorAuthTitle;

  private ItemAnchorAuthTitleBinding(@NonNull TextView rootView,
      @NonNull TextView anchorAuthTitle) {
    this.rootView = rootView;
    this.anchorAuthTitle = anchorAuthTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorAuthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorAuthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_auth_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorAuthTitleBinding bind(@NonNull View rootView) {
    // With no children to find, the only failure checked here is a null root, reported with the
    // message rootView; a root of another type fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView anchorAuthTitle = (TextView) rootView;

    // getRoot() and anchorAuthTitle end up as the same TextView.
    return new ItemAnchorAuthTitleBinding((TextView) rootView, anchorAuthTitle);
  }
}
