/*
 * Binds the item_voice_chat_slot_sp_2 layout: a LinearLayout root with avatar, decoration, option
 * and status images and two text views, the name and a name title. The inflate overloads inflate
 * the layout and call bind. bind resolves the six children by id and throws on the first one it
 * cannot find, so the private constructor only ever receives non-null views.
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
 * Inflated binding for [R.layout.item_voice_chat_slot_sp_2].
 */
public final class ItemVoiceChatSlotSp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceChatSlotAvatar;

  @NonNull
  public final ImageView voiceChatSlotDecoration;

  @NonNull
  public final TextView voiceChatSlotName;

  /**
   * Looked up right after voice_chat_slot_name, so if both are missing the error names
   * voice_chat_slot_name.
   */
  @NonNull
  public final TextView voiceChatSlotNameTitle;

  @NonNull
  public final ImageView voiceChatSlotOption;

  @NonNull
  public final ImageView voiceChatSlotStatus;

  private ItemVoiceChatSlotSp2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceChatSlotAvatar, @NonNull ImageView voiceChatSlotDecoration,
      @NonNull TextView voiceChatSlotName, @NonNull TextView voiceChatSlotNameTitle,
      @NonNull ImageView voiceChatSlotOption, @NonNull ImageView voiceChatSlotStatus) {
    this.rootView = rootView;
    this.voiceChatSlotAvatar = voiceChatSlotAvatar;
    this.voiceChatSlotDecoration = voiceChatSlotDecoration;
    this.voiceChatSlotName = voiceChatSlotName;
    this.voiceChatSlotNameTitle = voiceChatSlotNameTitle;
    this.voiceChatSlotOption = voiceChatSlotOption;
    this.voiceChatSlotStatus = voiceChatSlotStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatSlotSp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatSlotSp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if asked, happens below after inflation but
    // before bind, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_voice_chat_slot_sp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatSlotSp2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // The labeled block lets every failed check jump to the shared throw below, while the return
    // inside it is reached only when all six lookups succeed.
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

      id = R.id.voice_chat_slot_name;
      TextView voiceChatSlotName = rootView.findViewById(id);
      if (voiceChatSlotName == null) {
        break missingId;
      }

      id = R.id.voice_chat_slot_name_title;
      TextView voiceChatSlotNameTitle = rootView.findViewById(id);
      if (voiceChatSlotNameTitle == null) {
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

      return new ItemVoiceChatSlotSp2Binding((LinearLayout) rootView, voiceChatSlotAvatar,
          voiceChatSlotDecoration, voiceChatSlotName, voiceChatSlotNameTitle, voiceChatSlotOption,
          voiceChatSlotStatus);
    }
    // getResourceName looks the id up in rootView's resources. Example: if only
    // voice_chat_slot_status is missing, five lookups succeed, id ends on status, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
