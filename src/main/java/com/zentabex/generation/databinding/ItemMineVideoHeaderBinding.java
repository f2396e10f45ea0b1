/*
 * Inflates or wraps the item_mine_video_header layout and keeps its LinearLayout root together
 * with one required TextView. inflate always ends in bind, which finds the TextView by ID, so
 * every instance returned holds a non-null view or the call fails.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemMineVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMineVideoHeaderRelease;

  private ItemMineVideoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMineVideoHeaderRelease) {
    this.rootView = rootView;
    this.itemMineVideoHeaderRelease = itemMineVideoHeaderRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets the parent give the root its layout parameters; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mine_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_mine_video_header_release;
      TextView itemMineVideoHeaderRelease = rootView.findViewById(id);
      if (itemMineVideoHeaderRelease == null) {
        break missingId;
      }

      return new ItemMineVideoHeaderBinding((LinearLayout) rootView, itemMineVideoHeaderRelease);
    }
    // The single lookup leaves id set to its own ID. The resource name in the message therefore
    // always names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
