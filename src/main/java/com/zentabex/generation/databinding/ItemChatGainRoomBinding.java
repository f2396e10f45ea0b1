/*
 * Wraps an item_chat_gain_room row: a LinearLayout root with an avatar ImageView, a time TextView
 * and a room content ImageView. bind looks up the same avatar and time IDs as the image row
 * binding, plus chat_room_gain_content. inflate creates the row, optionally attaches it, then
 * defers to bind, which either returns the binding or throws with the first missing ID's name.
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

public final class ItemChatGainRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImageGainAvatar;

  @NonNull
  public final TextView chatImageGainTime;

  @NonNull
  public final ImageView chatRoomGainContent;

  private ItemChatGainRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatImageGainAvatar, @NonNull TextView chatImageGainTime,
      @NonNull ImageView chatRoomGainContent) {
    this.rootView = rootView;
    this.chatImageGainAvatar = chatImageGainAvatar;
    this.chatImageGainTime = chatImageGainTime;
    this.chatRoomGainContent = chatRoomGainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gain_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGainRoomBinding bind(@NonNull View rootView) {
    int id;
    // The search order is avatar, time, content. A break leaves id at whichever lookup returned
    // null first; for example, a missing time view is reported even if content is also missing.
    missingId: {
      id = R.id.chat_image_gain_avatar;
      ImageView chatImageGainAvatar = rootView.findViewById(id);
      if (chatImageGainAvatar == null) {
        break missingId;
      }

      id = R.id.chat_image_gain_time;
      TextView chatImageGainTime = rootView.findViewById(id);
      if (chatImageGainTime == null) {
        break missingId;
      }

      id = R.id.chat_room_gain_content;
      ImageView chatRoomGainContent = rootView.findViewById(id);
      if (chatRoomGainContent == null) {
        break missingId;
      }

      return new ItemChatGainRoomBinding((LinearLayout) rootView, chatImageGainAvatar,
          chatImageGainTime, chatRoomGainContent);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
