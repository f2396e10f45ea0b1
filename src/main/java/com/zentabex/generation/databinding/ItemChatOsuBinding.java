/*
 * Gives typed access to the item_chat_osu layout, whose root is a LinearLayout holding a single
 * FrescoImageView. The inflate overloads create the view tree and pass it to bind, which checks
 * for the avatar id and builds the binding, or throws a NullPointerException naming the missing
 * id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

public final class ItemChatOsuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView itemChatOsuAvatar;

  private ItemChatOsuBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView itemChatOsuAvatar) {
    this.rootView = rootView;
    this.itemChatOsuAvatar = itemChatOsuAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOsuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOsuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the add, if requested, happens explicitly below; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_chat_osu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOsuBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can report which lookup failed.
    int id;
    missingId: {
      id = R.id.item_chat_osu_avatar;
      FrescoImageView itemChatOsuAvatar = rootView.findViewById(id);
      if (itemChatOsuAvatar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ItemChatOsuBinding((LinearLayout) rootView, itemChatOsuAvatar);
    }
    // Reached only when the avatar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
