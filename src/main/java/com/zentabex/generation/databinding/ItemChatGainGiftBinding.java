/*
 * Wraps one item_chat_gain_gift row: a LinearLayout root with two ImageViews and two TextViews.
 * inflate creates the row, optionally attaches it to parent, and passes it to bind. bind finds the
 * four children in a fixed order and either builds the binding or throws, naming the first child
 * that is missing. The fields are final and set once in the private constructor, so a binding
 * keeps the views found at bind time.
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

public final class ItemChatGainGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatGiftGainAvatar;

  @NonNull
  public final TextView chatGiftGainDesc;

  @NonNull
  public final ImageView chatGiftGainIcon;

  @NonNull
  public final TextView chatGiftGainTime;

  private ItemChatGainGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatGiftGainAvatar, @NonNull TextView chatGiftGainDesc,
      @NonNull ImageView chatGiftGainIcon, @NonNull TextView chatGiftGainTime) {
    this.rootView = rootView;
    this.chatGiftGainAvatar = chatGiftGainAvatar;
    this.chatGiftGainDesc = chatGiftGainDesc;
    this.chatGiftGainIcon = chatGiftGainIcon;
    this.chatGiftGainTime = chatGiftGainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGainGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGainGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row; parent, when given, still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_chat_gain_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGainGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, desc, icon, time, and id is overwritten before each. For example, a
    // missing icon leaves id at R.id.chat_gift_gain_icon, even though the two earlier finds
    // worked, and time is never searched.
    missingId: {
      id = R.id.chat_gift_gain_avatar;
      ImageView chatGiftGainAvatar = rootView.findViewById(id);
      if (chatGiftGainAvatar == null) {
        break missingId;
      }

      id = R.id.chat_gift_gain_desc;
      TextView chatGiftGainDesc = rootView.findViewById(id);
      if (chatGiftGainDesc == null) {
        break missingId;
      }

      id = R.id.chat_gift_gain_icon;
      ImageView chatGiftGainIcon = rootView.findViewById(id);
      if (chatGiftGainIcon == null) {
        break missingId;
      }

      id = R.id.chat_gift_gain_time;
      TextView chatGiftGainTime = rootView.findViewById(id);
      if (chatGiftGainTime == null) {
        break missingId;
      }

      return new ItemChatGainGiftBinding((LinearLayout) rootView, chatGiftGainAvatar,
          chatGiftGainDesc, chatGiftGainIcon, chatGiftGainTime);
    }
    // The resource name, not the bare integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
