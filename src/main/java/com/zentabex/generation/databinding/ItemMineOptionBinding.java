/*
 * Binds the item_mine_option layout: a LinearLayout root with an icon ImageView and a name
 * TextView. inflate inflates detached, adds the root to parent when asked, then calls bind, which
 * finds icon then name and builds the binding only if both exist.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemMineOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainMineOptionIcon;

  @NonNull
  public final TextView mainMineOptionName;

  private ItemMineOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainMineOptionIcon, @NonNull TextView mainMineOptionName) {
    this.rootView = rootView;
    this.mainMineOptionIcon = mainMineOptionIcon;
    this.mainMineOptionName = mainMineOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which bind requires; parent only gives
    // layout params.
    View root = inflater.inflate(R.layout.item_mine_option, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.main_mine_option_icon;
      ImageView mainMineOptionIcon = rootView.findViewById(id);
      if (mainMineOptionIcon == null) {
        break missingId;
      }
      id = R.id.main_mine_option_name;
      // Reached only after the icon was found; if name is missing, id holds main_mine_option_name
      // and the message names it.
      TextView mainMineOptionName = rootView.findViewById(id);
      if (mainMineOptionName == null) {
        break missingId;
      }

      return new ItemMineOptionBinding((LinearLayout) rootView, mainMineOptionIcon,
          mainMineOptionName);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
