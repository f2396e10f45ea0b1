/*
 * Binds item_voice_chat_gift_user_avatar, a FrameLayout root wrapping one ImageView. bind does a
 * single id lookup, so it fails only when voice_chat_gift_panel_user_avatar is missing or the root
 * is of another type.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemVoiceChatGiftUserAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView voiceChatGiftPanelUserAvatar;

  private ItemVoiceChatGiftUserAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView voiceChatGiftPanelUserAvatar) {
    this.rootView = rootView;
    this.voiceChatGiftPanelUserAvatar = voiceChatGiftPanelUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatGiftUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatGiftUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, and not the parent, is returned for binding.
    // addView attaches it when the caller asks.
    View root = inflater.inflate(R.layout.item_voice_chat_gift_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatGiftUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The avatar can therefore sit at any
      // depth under the FrameLayout.
      id = R.id.voice_chat_gift_panel_user_avatar;
      ImageView voiceChatGiftPanelUserAvatar = (ImageView) rootView.findViewById(id);
      if (voiceChatGiftPanelUserAvatar == null) {
        break missingId;
      }

      return new ItemVoiceChatGiftUserAvatarBinding((FrameLayout) rootView,
          voiceChatGiftPanelUserAvatar);
    }
    // With only one lookup, this message can name only voice_chat_gift_panel_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
