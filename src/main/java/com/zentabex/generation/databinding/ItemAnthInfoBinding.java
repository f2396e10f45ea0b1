/*
 * Binds the item_anth_info layout: a hint text, an icon and a main text inside a LinearLayout
 * root. inflate builds the tree detached, adds it to a parent only on request, and hands it to
 * bind. bind resolves the three views by id and wraps them with the root.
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

public final class ItemAnthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authInfoHint;

  @NonNull
  public final ImageView authInfoIcon;

  @NonNull
  public final TextView authInfoText;

  private ItemAnthInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView authInfoHint,
      @NonNull ImageView authInfoIcon, @NonNull TextView authInfoText) {
    this.rootView = rootView;
    this.authInfoHint = authInfoHint;
    this.authInfoIcon = authInfoIcon;
    this.authInfoText = authInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.item_anth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnthInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Order is hint, icon, text; the first absent one is the one reported.
      id = R.id.auth_info_hint;
      TextView authInfoHint = rootView.findViewById(id);
      if (authInfoHint == null) {
        break missingId;
      }

      id = R.id.auth_info_icon;
      ImageView authInfoIcon = rootView.findViewById(id);
      if (authInfoIcon == null) {
        break missingId;
      }

      id = R.id.auth_info_text;
      TextView authInfoText = rootView.findViewById(id);
      if (authInfoText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAnthInfoBinding((LinearLayout) rootView, authInfoHint, authInfoIcon,
          authInfoText);
    }
    // getResourceName gives the readable name of the id that was left in id when the block broke
    // off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
