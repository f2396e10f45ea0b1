/*
 * Gives typed access to the four TextView entries of the popup_voice_chat_room_controller layout,
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the c2c,
 * kick, leave and mute views in that order. It either returns a binding holding all four or
 * throws, naming the first ID it could not find. The fields are final and set only through the
 * private constructor, so a binding never holds a partial set of views.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class PopupVoiceChatRoomControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomControllerC2c;

  @NonNull
  public final TextView chatRoomControllerKick;

  @NonNull
  public final TextView chatRoomControllerLeave;

  @NonNull
  public final TextView chatRoomControllerMute;

  private PopupVoiceChatRoomControllerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomControllerC2c, @NonNull TextView chatRoomControllerKick,
      @NonNull TextView chatRoomControllerLeave, @NonNull TextView chatRoomControllerMute) {
    this.rootView = rootView;
    this.chatRoomControllerC2c = chatRoomControllerC2c;
    this.chatRoomControllerKick = chatRoomControllerKick;
    this.chatRoomControllerLeave = chatRoomControllerLeave;
    this.chatRoomControllerMute = chatRoomControllerMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceChatRoomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceChatRoomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; the manual addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_voice_chat_room_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceChatRoomControllerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id holds the ID
    // last tried, so after a break it names the missing view; for example, if the kick view is
    // absent, id is R.id.chat_room_controller_kick when control leaves the block and the leave and
    // mute lookups never run.
    missingId: {
      id = R.id.chat_room_controller_c2c;
      TextView chatRoomControllerC2c = rootView.findViewById(id);
      if (chatRoomControllerC2c == null) {
        break missingId;
      }

      id = R.id.chat_room_controller_kick;
      TextView chatRoomControllerKick = rootView.findViewById(id);
      if (chatRoomControllerKick == null) {
        break missingId;
      }

      id = R.id.chat_room_controller_leave;
      TextView chatRoomControllerLeave = rootView.findViewById(id);
      if (chatRoomControllerLeave == null) {
        break missingId;
      }

      id = R.id.chat_room_controller_mute;
      TextView chatRoomControllerMute = rootView.findViewById(id);
      if (chatRoomControllerMute == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PopupVoiceChatRoomControllerBinding((LinearLayout) rootView, chatRoomControllerC2c,
          chatRoomControllerKick, chatRoomControllerLeave, chatRoomControllerMute);
    }
    // getResourceName turns the numeric ID left in id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
