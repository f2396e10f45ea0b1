/*
 * Binds the voice chat room info layout, holding its bottom panel, outer view and three text
 * fields under a LinearLayout root. Both inflate forms end in bind, which resolves the five
 * children in a fixed order and throws, naming the first id not found. The root is cast only once
 * all five are present.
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

public final class FragmentVoiceChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Declared as plain View, so whatever widget carries out_view in this layout is accepted without
   * a type check.
   */
  @NonNull
  public final View outView;

  @NonNull
  public final TextView voiceChatRoomInfoFollow;

  @NonNull
  public final TextView voiceChatRoomInfoId;

  @NonNull
  public final TextView voiceChatRoomInfoName;

  private FragmentVoiceChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull View outView,
      @NonNull TextView voiceChatRoomInfoFollow, @NonNull TextView voiceChatRoomInfoId,
      @NonNull TextView voiceChatRoomInfoName) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.outView = outView;
    this.voiceChatRoomInfoFollow = voiceChatRoomInfoFollow;
    this.voiceChatRoomInfoId = voiceChatRoomInfoId;
    this.voiceChatRoomInfoName = voiceChatRoomInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because it inflates with attach false and attaches by hand below, a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_voice_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; leaving the labeled block early keeps it pointing at
    // the missing view for the error message.
    int id;
    missingId: {
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      // The three text views are found after the panels; if both bottom_panel and
      // voice_chat_room_info_name were absent, only bottom_panel would be reported.
      id = R.id.voice_chat_room_info_follow;
      TextView voiceChatRoomInfoFollow = rootView.findViewById(id);
      if (voiceChatRoomInfoFollow == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_info_id;
      TextView voiceChatRoomInfoId = rootView.findViewById(id);
      if (voiceChatRoomInfoId == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_info_name;
      TextView voiceChatRoomInfoName = rootView.findViewById(id);
      if (voiceChatRoomInfoName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new FragmentVoiceChatInfoBinding((LinearLayout) rootView, bottomPanel, outView,
          voiceChatRoomInfoFollow, voiceChatRoomInfoId, voiceChatRoomInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
