/*
 * Wraps the list_item_broadcast_detail layout, a FrameLayout root with a title text and a value
 * text. Either inflate overload creates the tree and passes its root to bind. bind looks up both
 * texts and returns a holder only when both are present.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ListItemBroadcastDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ListItemBroadcastDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees this layout's root. A parent given with attachToParent
    // set to true must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_broadcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBroadcastDetailBinding bind(@NonNull View rootView) {
    // tv_title is also the id LayoutToolbarBinding uses, but findViewById searches only this root
    // and its descendants, so the shared constant never crosses layouts. If both texts are
    // missing, only tv_title is reported because it is checked first.
    int id = R.id.tv_title;
    missingId: {
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups succeed, so a root of another class throws
      // ClassCastException only at this point.
      return new ListItemBroadcastDetailBinding((FrameLayout) rootView, tvTitle, tvValue);
    }
    // The message names the id that was being looked up when the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
