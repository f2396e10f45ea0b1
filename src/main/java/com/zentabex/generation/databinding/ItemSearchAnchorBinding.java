/*
 * Gives typed access to the seven views of the item_search_anchor layout: two images and five text
 * views under a LinearLayout root. Callers get a binding by inflating the layout through either
 * overload or by passing an existing root to bind. bind finds each child by ID in a fixed order
 * and returns the binding once all are found; otherwise it throws with the first absent view's
 * resource name.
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

public final class ItemSearchAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchAnchorLevel;

  @NonNull
  public final ImageView itemSearchAvatar;

  @NonNull
  public final TextView itemSearchDes;

  @NonNull
  public final TextView itemSearchFollow;

  @NonNull
  public final TextView itemSearchName;

  @NonNull
  public final TextView itemSearchUserLevel;

  @NonNull
  public final ImageView itemSearchVipMark;

  /**
   * Private, so bindings come from bind, which passes only views it has checked for null.
   */
  private ItemSearchAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchAnchorLevel, @NonNull ImageView itemSearchAvatar,
      @NonNull TextView itemSearchDes, @NonNull TextView itemSearchFollow,
      @NonNull TextView itemSearchName, @NonNull TextView itemSearchUserLevel,
      @NonNull ImageView itemSearchVipMark) {
    this.rootView = rootView;
    this.itemSearchAnchorLevel = itemSearchAnchorLevel;
    this.itemSearchAvatar = itemSearchAvatar;
    this.itemSearchDes = itemSearchDes;
    this.itemSearchFollow = itemSearchFollow;
    this.itemSearchName = itemSearchName;
    this.itemSearchUserLevel = itemSearchUserLevel;
    this.itemSearchVipMark = itemSearchVipMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes null and false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflated root is still returned; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAnchorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // Lookups follow field order; if both item_search_des and item_search_vip_mark are missing,
      // the exception names only item_search_des.
      id = R.id.item_search_anchor_level;
      TextView itemSearchAnchorLevel = rootView.findViewById(id);
      if (itemSearchAnchorLevel == null) {
        break missingId;
      }

      id = R.id.item_search_avatar;
      ImageView itemSearchAvatar = rootView.findViewById(id);
      if (itemSearchAvatar == null) {
        break missingId;
      }

      id = R.id.item_search_des;
      TextView itemSearchDes = rootView.findViewById(id);
      if (itemSearchDes == null) {
        break missingId;
      }

      id = R.id.item_search_follow;
      TextView itemSearchFollow = rootView.findViewById(id);
      if (itemSearchFollow == null) {
        break missingId;
      }

      id = R.id.item_search_name;
      TextView itemSearchName = rootView.findViewById(id);
      if (itemSearchName == null) {
        break missingId;
      }

      id = R.id.item_search_user_level;
      TextView itemSearchUserLevel = rootView.findViewById(id);
      if (itemSearchUserLevel == null) {
        break missingId;
      }

      // The element with this ID must be an ImageView; any other view type makes the assignment
      // throw ClassCastException.
      id = R.id.item_search_vip_mark;
      ImageView itemSearchVipMark = rootView.findViewById(id);
      if (itemSearchVipMark == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSearchAnchorBinding((LinearLayout) rootView, itemSearchAnchorLevel,
          itemSearchAvatar, itemSearchDes, itemSearchFollow, itemSearchName, itemSearchUserLevel,
          itemSearchVipMark);
    }
    // getResourceName gives the failed ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
