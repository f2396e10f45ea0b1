/*
 * Wraps an item_chat_gain_image row: a LinearLayout root holding an avatar ImageView, a content
 * ImageView and a time TextView. inflate creates the row and passes it to bind. bind searches for
 * the three children in order, returns a binding when all are present, and otherwise throws
 * NullPointerException naming the first absent ID.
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

public final class ItemChatGainImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImageGainAvatar;

  @NonNull
  public final ImageView chatImageGainContent;

  @NonNull
  public final TextView chatImageGainTime;

  private ItemChatGainImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatImageGainAvatar, @NonNull ImageView chatImageGainContent,
      @NonNull TextView chatImageGainTime) {
    this.rootView = rootView;
    this.chatImageGainAvatar = chatImageGainAvatar;
    this.chatImageGainContent = chatImageGainContent;
    this.chatImageGainTime = chatImageGainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, as the one-argument overload passes; the inflater then has no parent
    // from which to derive layout params.
    View root = inflater.inflate(R.layout.item_chat_gain_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGainImageBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if chat_image_gain_content is missing, the avatar is found, id is left at the content
    // ID, the time lookup and the return are skipped, and the message names
    // chat_image_gain_content.
    missingId: {
      id = R.id.chat_image_gain_avatar;
      ImageView chatImageGainAvatar = rootView.findViewById(id);
      if (chatImageGainAvatar == null) {
        break missingId;
      }

      id = R.id.chat_image_gain_content;
      ImageView chatImageGainContent = rootView.findViewById(id);
      if (chatImageGainContent == null) {
        break missingId;
      }

      id = R.id.chat_image_gain_time;
      TextView chatImageGainTime = rootView.findViewById(id);
      if (chatImageGainTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemChatGainImageBinding((LinearLayout) rootView, chatImageGainAvatar,
          chatImageGainContent, chatImageGainTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
