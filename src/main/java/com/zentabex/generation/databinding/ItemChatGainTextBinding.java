/*
 * Wraps an item_chat_gain_text row: a LinearLayout root with an avatar ImageView and two
 * TextViews, one for content and one for time. inflate builds the row and passes it to bind. bind
 * resolves the children in a fixed order, constructing the binding only when all three exist;
 * otherwise it throws, naming the first missing one.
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

public final class ItemChatGainTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatTextGainAvatar;

  @NonNull
  public final TextView chatTextGainContent;

  @NonNull
  public final TextView chatTextGainTime;

  private ItemChatGainTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatTextGainAvatar, @NonNull TextView chatTextGainContent,
      @NonNull TextView chatTextGainTime) {
    this.rootView = rootView;
    this.chatTextGainAvatar = chatTextGainAvatar;
    this.chatTextGainContent = chatTextGainContent;
    this.chatTextGainTime = chatTextGainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gain_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGainTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it still holds the failing ID. If only
    // chat_text_gain_time is absent, the first two finds succeed and the time ID is the one
    // reported.
    missingId: {
      id = R.id.chat_text_gain_avatar;
      ImageView chatTextGainAvatar = rootView.findViewById(id);
      if (chatTextGainAvatar == null) {
        break missingId;
      }

      id = R.id.chat_text_gain_content;
      TextView chatTextGainContent = rootView.findViewById(id);
      if (chatTextGainContent == null) {
        break missingId;
      }

      id = R.id.chat_text_gain_time;
      TextView chatTextGainTime = rootView.findViewById(id);
      if (chatTextGainTime == null) {
        break missingId;
      }

      return new ItemChatGainTextBinding((LinearLayout) rootView, chatTextGainAvatar,
          chatTextGainContent, chatTextGainTime);
    }
    // The exception text joins the fixed prefix with the resolved resource name, for example
    // ending in id/chat_text_gain_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
