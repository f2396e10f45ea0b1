/*
 * Binds the item_anchor_auth_offline layout, whose LinearLayout root doubles as the
 * anchorAuthTitle field and contains the offline switch. inflate builds the tree and calls bind,
 * which checks only the switch id. The title needs no lookup because it is the root itself.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemAnchorAuthOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat anchorAuthOfflineSwitch;

  @NonNull
  public final LinearLayout anchorAuthTitle;

  private ItemAnchorAuthOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat anchorAuthOfflineSwitch, @NonNull LinearLayout anchorAuthTitle) {
    this.rootView = rootView;
    this.anchorAuthOfflineSwitch = anchorAuthOfflineSwitch;
    this.anchorAuthTitle = anchorAuthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorAuthOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorAuthOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_anchor_auth_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorAuthOfflineBinding bind(@NonNull View rootView) {
    // Only one view is looked up, so a failed bind here always reports the switch id.
    int id;
    missingId: {
      id = R.id.anchor_auth_offline_switch;
      SwitchCompat anchorAuthOfflineSwitch = rootView.findViewById(id);
      if (anchorAuthOfflineSwitch == null) {
        break missingId;
      }

      // The title is the root cast again, so getRoot() and anchorAuthTitle return the same object.
      LinearLayout anchorAuthTitle = (LinearLayout) rootView;

      return new ItemAnchorAuthOfflineBinding((LinearLayout) rootView, anchorAuthOfflineSwitch,
          anchorAuthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
