/*
 * Binds the system message item layout, whose root is a LinearLayout, to a holder with an avatar
 * ImageView and two TextViews for content and time. Views come from inflate or from an existing
 * view passed to bind. bind resolves the three children by id in order and constructs the holder
 * only when all of them are found. The first child not found aborts binding with an exception
 * naming its resource id.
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

/**
 * A view binding for the layout file {@code item_system_message.xml}.
 *
 * @see ViewBinding
 */
public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSystemMsgAvatar;

  @NonNull
  public final TextView itemSystemMsgContent;

  @NonNull
  public final TextView itemSystemMsgTime;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSystemMsgAvatar, @NonNull TextView itemSystemMsgContent,
      @NonNull TextView itemSystemMsgTime) {
    this.rootView = rootView;
    this.itemSystemMsgAvatar = itemSystemMsgAvatar;
    this.itemSystemMsgContent = itemSystemMsgContent;
    this.itemSystemMsgTime = itemSystemMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. For example, when the content view is missing,
    // the exception after the block names item_system_msg_content and the time view is never
    // looked up.
    missingId: {
      id = R.id.item_system_msg_avatar;
      ImageView itemSystemMsgAvatar = rootView.findViewById(id);
      if (itemSystemMsgAvatar == null) {
        break missingId;
      }

      id = R.id.item_system_msg_content;
      TextView itemSystemMsgContent = rootView.findViewById(id);
      if (itemSystemMsgContent == null) {
        break missingId;
      }

      id = R.id.item_system_msg_time;
      TextView itemSystemMsgTime = rootView.findViewById(id);
      if (itemSystemMsgTime == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the root type declared by getRoot(); a different root type
      // throws ClassCastException here.
      return new ItemSystemMessageBinding((LinearLayout) rootView, itemSystemMsgAvatar,
          itemSystemMsgContent, itemSystemMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
