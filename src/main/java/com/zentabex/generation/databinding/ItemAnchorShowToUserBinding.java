/*
 * Binds the item_anchor_show_to_user layout, a ConstraintLayout root holding a description, name,
 * status and worth text plus a square thumbnail view. Both inflate overloads inflate the layout
 * detached and pass it to bind. bind finds the five children by id and also exposes the root as
 * itemAnchorShowLayout. The binding is built once per view tree and its fields never change.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.AdaptWidthSquareImageView;

public final class ItemAnchorShowToUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnchorShowDes;

  /**
   * Same instance as the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout itemAnchorShowLayout;

  @NonNull
  public final TextView itemAnchorShowName;

  @NonNull
  public final TextView itemAnchorShowStatus;

  @NonNull
  public final AdaptWidthSquareImageView itemAnchorShowThumb;

  @NonNull
  public final TextView itemAnchorShowWorth;

  private ItemAnchorShowToUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnchorShowDes, @NonNull ConstraintLayout itemAnchorShowLayout,
      @NonNull TextView itemAnchorShowName, @NonNull TextView itemAnchorShowStatus,
      @NonNull AdaptWidthSquareImageView itemAnchorShowThumb,
      @NonNull TextView itemAnchorShowWorth) {
    this.rootView = rootView;
    this.itemAnchorShowDes = itemAnchorShowDes;
    this.itemAnchorShowLayout = itemAnchorShowLayout;
    this.itemAnchorShowName = itemAnchorShowName;
    this.itemAnchorShowStatus = itemAnchorShowStatus;
    this.itemAnchorShowThumb = itemAnchorShowThumb;
    this.itemAnchorShowWorth = itemAnchorShowWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorShowToUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorShowToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_show_to_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorShowToUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves the failing id in place for the
      // message.
      id = R.id.item_anchor_show_des;
      TextView itemAnchorShowDes = rootView.findViewById(id);
      if (itemAnchorShowDes == null) {
        break missingId;
      }

      // The layout field is the root itself, cast without a lookup; id is untouched here, so a
      // break never reports it.
      ConstraintLayout itemAnchorShowLayout = (ConstraintLayout) rootView;

      id = R.id.item_anchor_show_name;
      TextView itemAnchorShowName = rootView.findViewById(id);
      if (itemAnchorShowName == null) {
        break missingId;
      }

      id = R.id.item_anchor_show_status;
      TextView itemAnchorShowStatus = rootView.findViewById(id);
      if (itemAnchorShowStatus == null) {
        break missingId;
      }

      id = R.id.item_anchor_show_thumb;
      // Typed as AdaptWidthSquareImageView, so the view with this id must be of that class, or the
      // assignment fails with a ClassCastException.
      AdaptWidthSquareImageView itemAnchorShowThumb = rootView.findViewById(id);
      if (itemAnchorShowThumb == null) {
        break missingId;
      }

      id = R.id.item_anchor_show_worth;
      TextView itemAnchorShowWorth = rootView.findViewById(id);
      if (itemAnchorShowWorth == null) {
        break missingId;
      }

      return new ItemAnchorShowToUserBinding((ConstraintLayout) rootView, itemAnchorShowDes,
          itemAnchorShowLayout, itemAnchorShowName, itemAnchorShowStatus, itemAnchorShowThumb,
          itemAnchorShowWorth);
    }
    // Reports the full resource name, e.g. one ending in id/item_anchor_show_worth when only the
    // worth text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
