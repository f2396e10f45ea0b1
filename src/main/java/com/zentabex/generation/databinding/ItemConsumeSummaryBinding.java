/*
 * Wraps the item_consume_summary layout, a FrameLayout root with one ImageView. inflate creates
 * the view tree, adds it to the parent only if asked, then calls bind, which finds the ImageView
 * by id and stores it alongside the root in a binding whose fields are final.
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

public final class ItemConsumeSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView consumeSummaryAvatar;

  private ItemConsumeSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView consumeSummaryAvatar) {
    this.rootView = rootView;
    this.consumeSummaryAvatar = consumeSummaryAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.item_consume_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consume_summary_avatar;
      // A null result means the layout has no view with this id, and the block is left for the
      // error path.
      ImageView consumeSummaryAvatar = rootView.findViewById(id);
      if (consumeSummaryAvatar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemConsumeSummaryBinding((FrameLayout) rootView, consumeSummaryAvatar);
    }
    // Builds the exception message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
