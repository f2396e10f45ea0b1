/*
 * Binds the item_main_bottom_bar_sp layout, a FrameLayout root holding a single ImageView under
 * main_bottom_bar_icon, the same id the regular bottom bar item uses. With only one child to
 * resolve, bind checks it directly rather than through a labelled block. The inflate overloads
 * feed bind the freshly inflated root.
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

public final class ItemMainBottomBarSpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainBottomBarIcon;

  private ItemMainBottomBarSpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainBottomBarIcon) {
    this.rootView = rootView;
    this.mainBottomBarIcon = mainBottomBarIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemMainBottomBarSpBinding}.
   */
  @NonNull
  public static ItemMainBottomBarSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemMainBottomBarSpBinding}.
   */
  @NonNull
  public static ItemMainBottomBarSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_bottom_bar_sp, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} with a new binding class instance.
   *
   * @param rootView fully inflated view to bind. This view is used as the root View returned by the
   * binding class.
   */
  @NonNull
  public static ItemMainBottomBarSpBinding bind(@NonNull View rootView) {
    int id = R.id.main_bottom_bar_icon;
    // findViewById searches the root and all its descendants, so the icon may sit at any depth
    // inside the FrameLayout.
    ImageView mainBottomBarIcon = rootView.findViewById(id);
    if (mainBottomBarIcon == null) {
      // Resolving the resource name makes the message point to the missing id rather than a bare
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMainBottomBarSpBinding((FrameLayout) rootView, mainBottomBarIcon);
  }
}
