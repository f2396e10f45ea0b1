/*
 * Binds the item_voice_chat_slot_normal layout, a LinearLayout root holding four image views and
 * one text view, to final fields. inflate builds the tree and delegates to bind. bind searches the
 * tree for each id in a fixed order, and the constructor runs only after all five are found. The
 * fields are set once and never change, so one binding stays tied to one view tree.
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
 * Inflated binding for [R.layout.item_voice_chat_slot_normal].
 */
public final class ItemVoiceChatSlotNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceChatSlotAvatar;

  @NonNull
  public final ImageView voiceChatSlotDecoration;

  @NonNull
  public final TextView voiceChatSlotName;

  @NonNull
  public final ImageView voiceChatSlotOption;

  @NonNull
  public final ImageView voiceChatSlotStatus;

  private ItemVoiceChatSlotNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceChatSlotAvatar, @NonNull ImageView voiceChatSlotDecoration,
      @NonNull TextView voiceChatSlotName, @NonNull ImageView voiceChatSlotOption,
      @NonNull ImageView voiceChatSlotStatus) {
    this.rootView = rootView;
    this.voiceChatSlotAvatar = voiceChatSlotAvatar;
    this.voiceChatSlotDecoration = voiceChatSlotDecoration;
    this.voiceChatSlotName = voiceChatSlotName;
    this.voiceChatSlotOption = voiceChatSlotOption;
    this.voiceChatSlotStatus = voiceChatSlotStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatSlotNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams from the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatSlotNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_chat_slot_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatSlotNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.voice_chat_slot_avatar;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with the id, so a duplicated id in the layout binds whichever copy comes first in that
      // search.
      ImageView voiceChatSlotAvatar = rootView.findViewById(id);
      if (voiceChatSlotAvatar == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_decoration;
      ImageView voiceChatSlotDecoration = rootView.findViewById(id);
      if (voiceChatSlotDecoration == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_name;
      TextView voiceChatSlotName = rootView.findViewById(id);
      if (voiceChatSlotName == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_option;
      ImageView voiceChatSlotOption = rootView.findViewById(id);
      if (voiceChatSlotOption == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_status;
      ImageView voiceChatSlotStatus = rootView.findViewById(id);
      if (voiceChatSlotStatus == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a missing child is reported before a
      // wrongly typed root is.
      return new ItemVoiceChatSlotNormalBinding((LinearLayout) rootView, voiceChatSlotAvatar,
          voiceChatSlotDecoration, voiceChatSlotName, voiceChatSlotOption, voiceChatSlotStatus);
    }
    // Only the first missing id is reported. With both voice_chat_slot_option and
    // voice_chat_slot_status absent, the break after the option lookup leaves id on option, and
    // status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
