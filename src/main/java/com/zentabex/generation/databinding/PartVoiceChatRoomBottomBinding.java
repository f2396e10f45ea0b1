/*
 * Wraps part_voice_chat_room_bottom, a LinearLayout root with two ImageViews and one TextView.
 * inflate builds the tree and always passes it to bind, which resolves the three IDs in field
 * order, stops at the first null result and throws with that ID's resource name. The binding is
 * built only when every view is found.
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

public final class PartVoiceChatRoomBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceChatRoomGame;

  @NonNull
  public final ImageView voiceChatRoomGift;

  @NonNull
  public final TextView voiceChatRoomSendText;

  private PartVoiceChatRoomBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceChatRoomGame, @NonNull ImageView voiceChatRoomGift,
      @NonNull TextView voiceChatRoomSendText) {
    this.rootView = rootView;
    this.voiceChatRoomGame = voiceChatRoomGame;
    this.voiceChatRoomGift = voiceChatRoomGift;
    this.voiceChatRoomSendText = voiceChatRoomSendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVoiceChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVoiceChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so bind always gets the layout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.part_voice_chat_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVoiceChatRoomBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, for example, a missing voice_chat_room_gift
      // leaves id at R.id.voice_chat_room_gift when the break fires.
      id = R.id.voice_chat_room_game;
      ImageView voiceChatRoomGame = rootView.findViewById(id);
      if (voiceChatRoomGame == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_gift;
      ImageView voiceChatRoomGift = rootView.findViewById(id);
      if (voiceChatRoomGift == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_send_text;
      TextView voiceChatRoomSendText = rootView.findViewById(id);
      if (voiceChatRoomSendText == null) {
        break missingId;
      }

      return new PartVoiceChatRoomBottomBinding((LinearLayout) rootView, voiceChatRoomGame,
          voiceChatRoomGift, voiceChatRoomSendText);
    }
    // getResourceName returns the package:type/entry form, which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
