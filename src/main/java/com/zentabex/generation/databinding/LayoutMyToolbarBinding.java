/*
 * Binds the layout_my_toolbar layout, an AppBarLayout root holding a Toolbar, a left ImageView and
 * two text views, to typed fields. inflate goes through bind, which finds the four children by id
 * in order and throws on the first missing one. Only then is the root cast and the binding built.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zentabex.generation.R;

/**
 * Inflated binding for [R.layout.layout_my_toolbar].
 */
public final class LayoutMyToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView tvRight;

  /**
   * Declared as AppCompatTextView, so the view with id tv_title must be that class or a subclass,
   * while tv_right may be any TextView.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutMyToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView ivLeft,
      @NonNull Toolbar myToolbar, @NonNull TextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.myToolbar = myToolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make LayoutParams suited to it for the AppBarLayout root,
    // even when the root is not attached here.
    View root = inflater.inflate(R.layout.layout_my_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // findViewById searches the whole subtree, so the Toolbar and the other children may sit at
      // any depth under the root.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMyToolbarBinding((AppBarLayout) rootView, ivLeft, myToolbar, tvRight,
          tvTitle);
    }
    // Example: a layout lacking iv_left fails on the very first lookup, and the message names
    // iv_left without the other three ids being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
