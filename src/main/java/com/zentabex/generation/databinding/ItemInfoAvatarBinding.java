/*
 * Binds one ImageView, infoAvatar, found by id under a LinearLayout root. inflate and bind share
 * the same lookup-then-construct path and fail with a NullPointerException naming the id when the
 * view is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoAvatar;

  private ItemInfoAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoAvatar) {
    this.rootView = rootView;
    this.infoAvatar = infoAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only if attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_avatar;
      ImageView infoAvatar = rootView.findViewById(id);
      if (infoAvatar == null) {
        break missingId;
      }

      // Constructs the binding only after the lookup has succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemInfoAvatarBinding((LinearLayout) rootView, infoAvatar);
    }
    // This line is reached only by the break, so id equals info_avatar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
