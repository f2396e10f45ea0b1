/*
 * Binds the item_mine_options layout, a FrameLayout root with two TextViews, ext and name, looked
 * up in that order. inflate inflates detached, attaches to the parent only on request, and passes
 * the root to bind. bind throws naming the first id not found.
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

public final class ItemMineOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemMineOptionsExt;

  @NonNull
  public final TextView itemMineOptionsName;

  private ItemMineOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemMineOptionsExt, @NonNull TextView itemMineOptionsName) {
    this.rootView = rootView;
    this.itemMineOptionsExt = itemMineOptionsExt;
    this.itemMineOptionsName = itemMineOptionsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.item_mine_options, parent, false);
    if (attachToParent) {
      // parent may not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.item_mine_options_ext;
      // A view under this id that is not a TextView fails with ClassCastException at this
      // assignment, not at the null check.
      TextView itemMineOptionsExt = rootView.findViewById(id);
      if (itemMineOptionsExt == null) {
        break missingId;
      }
      id = R.id.item_mine_options_name;
      TextView itemMineOptionsName = rootView.findViewById(id);
      if (itemMineOptionsName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; another root type throws ClassCastException.
      return new ItemMineOptionsBinding((FrameLayout) rootView, itemMineOptionsExt,
          itemMineOptionsName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
