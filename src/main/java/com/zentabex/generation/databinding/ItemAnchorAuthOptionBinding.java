/*
 * Binds the item_anchor_auth_option layout: an icon, a status text and an option text inside a
 * LinearLayout root that is also exposed as anchorAuthTitle. Both inflate overloads inflate the
 * layout detached and pass the result to bind. bind finds the three children by id in a fixed
 * order and builds the holder.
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

public final class ItemAnchorAuthOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anchorAuthOptionIcon;

  @NonNull
  public final TextView anchorAuthOptionStatus;

  @NonNull
  public final TextView anchorAuthOptionText;

  @NonNull
  public final LinearLayout anchorAuthTitle;

  private ItemAnchorAuthOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorAuthOptionIcon, @NonNull TextView anchorAuthOptionStatus,
      @NonNull TextView anchorAuthOptionText, @NonNull LinearLayout anchorAuthTitle) {
    this.rootView = rootView;
    this.anchorAuthOptionIcon = anchorAuthOptionIcon;
    this.anchorAuthOptionStatus = anchorAuthOptionStatus;
    this.anchorAuthOptionText = anchorAuthOptionText;
    this.anchorAuthTitle = anchorAuthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorAuthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorAuthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater never attaches, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.item_anchor_auth_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorAuthOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Lookups run icon, status, text; if two are missing, the error names the icon because it is
      // checked first.
      id = R.id.anchor_auth_option_icon;
      ImageView anchorAuthOptionIcon = rootView.findViewById(id);
      if (anchorAuthOptionIcon == null) {
        break missingId;
      }

      id = R.id.anchor_auth_option_status;
      TextView anchorAuthOptionStatus = rootView.findViewById(id);
      if (anchorAuthOptionStatus == null) {
        break missingId;
      }

      id = R.id.anchor_auth_option_text;
      TextView anchorAuthOptionText = rootView.findViewById(id);
      if (anchorAuthOptionText == null) {
        break missingId;
      }

      // No lookup is needed for the title: it is the root, so it can never be the missing view,
      // and id is left unchanged.
      LinearLayout anchorAuthTitle = (LinearLayout) rootView;

      // Both the root and the title argument receive the same LinearLayout instance.
      return new ItemAnchorAuthOptionBinding((LinearLayout) rootView, anchorAuthOptionIcon,
          anchorAuthOptionStatus, anchorAuthOptionText, anchorAuthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
