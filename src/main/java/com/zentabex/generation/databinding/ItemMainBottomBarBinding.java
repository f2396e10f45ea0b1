/*
 * Binds the item_main_bottom_bar layout, a FrameLayout root containing an icon ImageView and two
 * TextViews. inflate creates the tree and hands it to bind. bind finds each child by id and builds
 * the binding only when all three exist; otherwise it throws with the name of the first missing
 * id.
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

public final class ItemMainBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainBottomBarIcon;

  @NonNull
  public final TextView mainBottomBarText;

  @NonNull
  public final TextView mainBottomBarTips;

  private ItemMainBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainBottomBarIcon, @NonNull TextView mainBottomBarText,
      @NonNull TextView mainBottomBarTips) {
    this.rootView = rootView;
    this.mainBottomBarIcon = mainBottomBarIcon;
    this.mainBottomBarText = mainBottomBarText;
    this.mainBottomBarTips = mainBottomBarTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent together with false lets the inflater apply the parent's layout params
    // while still returning the item root itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_main_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order icon, text, tips. A layout lacking both text views would be
    // reported as missing main_bottom_bar_text, since the tips lookup is never reached.
    missingId: {
      id = R.id.main_bottom_bar_icon;
      ImageView mainBottomBarIcon = rootView.findViewById(id);
      if (mainBottomBarIcon == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_text;
      TextView mainBottomBarText = rootView.findViewById(id);
      if (mainBottomBarText == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_tips;
      TextView mainBottomBarTips = rootView.findViewById(id);
      if (mainBottomBarTips == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout root to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new ItemMainBottomBarBinding((FrameLayout) rootView, mainBottomBarIcon,
          mainBottomBarText, mainBottomBarTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
