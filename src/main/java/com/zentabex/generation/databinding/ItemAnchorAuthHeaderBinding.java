/*
 * Binds the item_anchor_auth_header layout: inflate creates the view tree, and bind finds its icon
 * and status hint views by id and wraps them with the LinearLayout root. Both inflate overloads
 * end in bind, so the same two-view check runs whatever the entry point.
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

public final class ItemAnchorAuthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anchorAuthIcon;

  @NonNull
  public final TextView anchorAuthStatusHint;

  private ItemAnchorAuthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorAuthIcon, @NonNull TextView anchorAuthStatusHint) {
    this.rootView = rootView;
    this.anchorAuthIcon = anchorAuthIcon;
    this.anchorAuthStatusHint = anchorAuthStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorAuthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorAuthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and a true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.item_anchor_auth_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorAuthHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // id is set before each lookup, so the throw below can report which of the two views was
      // missing.
      id = R.id.anchor_auth_icon;
      ImageView anchorAuthIcon = rootView.findViewById(id);
      if (anchorAuthIcon == null) {
        break missingId;
      }

      id = R.id.anchor_auth_status_hint;
      TextView anchorAuthStatusHint = rootView.findViewById(id);
      if (anchorAuthStatusHint == null) {
        break missingId;
      }

      return new ItemAnchorAuthHeaderBinding((LinearLayout) rootView, anchorAuthIcon,
          anchorAuthStatusHint);
    }
    // The message holds the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
