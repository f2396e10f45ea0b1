/*
 * Binds the top_bar_dark_ver layout: a FrameLayout root that doubles as the bar container, plus a
 * left ImageView and two TextViews for the right-hand text and the title. inflate builds the tree
 * and passes it to bind, which casts the root to get topBarLayout and then looks up the three
 * children by ID, throwing for the first one missing. The result holds the root twice, as rootView
 * and as topBarLayout.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class TopBarDarkVerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final FrameLayout topBarLayout;

  @NonNull
  public final ImageView topBarLeftBtn;

  @NonNull
  public final TextView topBarRightText;

  @NonNull
  public final TextView topBarTitle;

  private TopBarDarkVerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout topBarLayout,
      @NonNull ImageView topBarLeftBtn, @NonNull TextView topBarRightText,
      @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.topBarLeftBtn = topBarLeftBtn;
    this.topBarRightText = topBarRightText;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarDarkVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarDarkVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below attaches the root, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_dark_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarDarkVerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is the bar layout, so no lookup is needed; a root that is not a
      // FrameLayout throws a ClassCastException here, before any child is checked.
      FrameLayout topBarLayout = (FrameLayout) rootView;
      // The three children are checked in the order left button, right text, title, and the first
      // failure breaks out with id naming that view.
      id = R.id.top_bar_left_btn;
      ImageView topBarLeftBtn = rootView.findViewById(id);
      if (topBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_right_text;
      TextView topBarRightText = rootView.findViewById(id);
      if (topBarRightText == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = rootView.findViewById(id);
      if (topBarTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView and topBarLayout receive the same
      // view.
      return new TopBarDarkVerBinding((FrameLayout) rootView, topBarLayout, topBarLeftBtn,
          topBarRightText, topBarTitle);
    }
    // The numeric ID left by the failed lookup becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
