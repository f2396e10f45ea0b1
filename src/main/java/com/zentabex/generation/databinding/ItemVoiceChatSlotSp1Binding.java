/*
 * Binds the item_voice_chat_slot_sp_1 layout to typed fields. These are the same avatar,
 * decoration, name, option and status children as the normal slot, plus two extension views: one
 * an ImageView and one a FrameLayout. bind looks up all seven ids in order, breaks out at the
 * first null, and builds the binding only when none is missing. The inflate overloads inflate the
 * layout and go through bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Inflated binding for [R.layout.item_voice_chat_slot_sp_1].
 */
public final class ItemVoiceChatSlotSp1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceChatSlotAvatar;

  @NonNull
  public final ImageView voiceChatSlotDecoration;

  @NonNull
  public final ImageView voiceChatSlotExtension1;

  /**
   * Typed as FrameLayout, so the view with voice_chat_slot_extension_2 must be a FrameLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout voiceChatSlotExtension2;

  @NonNull
  public final TextView voiceChatSlotName;

  @NonNull
  public final ImageView voiceChatSlotOption;

  @NonNull
  public final ImageView voiceChatSlotStatus;

  private ItemVoiceChatSlotSp1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceChatSlotAvatar, @NonNull ImageView voiceChatSlotDecoration,
      @NonNull ImageView voiceChatSlotExtension1, @NonNull FrameLayout voiceChatSlotExtension2,
      @NonNull TextView voiceChatSlotName, @NonNull ImageView voiceChatSlotOption,
      @NonNull ImageView voiceChatSlotStatus) {
    this.rootView = rootView;
    this.voiceChatSlotAvatar = voiceChatSlotAvatar;
    this.voiceChatSlotDecoration = voiceChatSlotDecoration;
    this.voiceChatSlotExtension1 = voiceChatSlotExtension1;
    this.voiceChatSlotExtension2 = voiceChatSlotExtension2;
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
  public static ItemVoiceChatSlotSp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatSlotSp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent, so bind receives
    // the LinearLayout whose children it searches.
    View root = inflater.inflate(R.layout.item_voice_chat_slot_sp_1, parent, false);
    // Calling addView on a non-null parent gives the same attached result as attachToRoot true.
    // With a null parent and attachToParent true, the call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatSlotSp1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.voice_chat_slot_avatar;
      ImageView voiceChatSlotAvatar = rootView.findViewById(id);
      if (voiceChatSlotAvatar == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_decoration;
      ImageView voiceChatSlotDecoration = rootView.findViewById(id);
      if (voiceChatSlotDecoration == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_extension_1;
      ImageView voiceChatSlotExtension1 = rootView.findViewById(id);
      if (voiceChatSlotExtension1 == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_extension_2;
      // The generic findViewById result is cast to FrameLayout at this assignment, so a view of
      // another type with this id fails here rather than yielding null.
      FrameLayout voiceChatSlotExtension2 = rootView.findViewById(id);
      if (voiceChatSlotExtension2 == null) {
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

      return new ItemVoiceChatSlotSp1Binding((LinearLayout) rootView, voiceChatSlotAvatar,
          voiceChatSlotDecoration, voiceChatSlotExtension1, voiceChatSlotExtension2,
          voiceChatSlotName, voiceChatSlotOption, voiceChatSlotStatus);
    }
    // The message uses the full resource name in package:type/entry form, so for a missing
    // extension_2 the text names voice_chat_slot_extension_2 rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
