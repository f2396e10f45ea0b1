/*
 * Binds the view_setting_in_count_safe layout: a RelativeLayout root holding a divider view and
 * two TextViews, kept as final fields so callers skip repeated lookups. inflate creates the
 * hierarchy, optionally attaches it, then hands it to bind, which resolves each child by id and
 * fails fast if one is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ViewSettingInCountSafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvState;

  private ViewSettingInCountSafeBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvItem, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvItem = tvItem;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingInCountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingInCountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so addView below adds the view
    // at most once.
    View root = inflater.inflate(R.layout.view_setting_in_count_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingInCountSafeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view; if
    // tv_item is absent, id is R.id.tv_item and tv_state is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ViewSettingInCountSafeBinding((RelativeLayout) rootView, divider, tvItem, tvState);
    }
    // Turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
