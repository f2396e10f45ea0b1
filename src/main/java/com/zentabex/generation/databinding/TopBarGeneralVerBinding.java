/*
 * Binds the top_bar_general_ver layout, a FrameLayout root that also serves as the bar container,
 * holding a left ImageView plus right-hand and title TextViews. inflate builds the tree and hands
 * it to bind. bind takes topBarLayout from a cast of the root, then looks up the three children by
 * ID and throws for the first one it cannot find. The resulting binding refers to the root through
 * both rootView and topBarLayout.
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

public final class TopBarGeneralVerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same view as rootView, because bind assigns it from the root rather than finding
   * it by ID.
   */
  @NonNull
  public final FrameLayout topBarLayout;

  @NonNull
  public final ImageView topBarLeftBtn;

  @NonNull
  public final TextView topBarRightText;

  @NonNull
  public final TextView topBarTitle;

  private TopBarGeneralVerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout topBarLayout,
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
  public static TopBarGeneralVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarGeneralVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it next.
    View root = inflater.inflate(R.layout.top_bar_general_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarGeneralVerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taking the bar layout from the root means its type is checked first; a non-FrameLayout
      // root throws a ClassCastException before any child lookup.
      FrameLayout topBarLayout = (FrameLayout) rootView;
      // The lookups run left button, right text, title; if the right text is missing, for example,
      // the title is never looked up and the message names top_bar_right_text.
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

      // Built only after every lookup succeeds, passing the root as both rootView and
      // topBarLayout.
      return new TopBarGeneralVerBinding((FrameLayout) rootView, topBarLayout, topBarLeftBtn,
          topBarRightText, topBarTitle);
    }
    // The failing ID stored in id is converted to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
