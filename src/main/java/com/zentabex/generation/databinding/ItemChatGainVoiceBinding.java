/*
 * Wraps an item_chat_gain_voice row: a LinearLayout root holding an avatar ImageView, a
 * FrameLayout play area, a play-effect ImageView, and TextViews for time and voice length. inflate
 * creates the row, attaches it to parent only when asked, and hands it to bind. bind looks up the
 * five children in order; it builds the binding only when every one is found, otherwise it throws
 * NullPointerException naming the first missing ID. Fields are final, so the views found at bind
 * time stay fixed for the binding's life.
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

public final class ItemChatGainVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatVoiceGainAvatar;

  @NonNull
  public final FrameLayout chatVoiceGainPlay;

  @NonNull
  public final ImageView chatVoiceGainPlayEffect;

  @NonNull
  public final TextView chatVoiceGainTime;

  @NonNull
  public final TextView chatVoiceGainVoiceLength;

  private ItemChatGainVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatVoiceGainAvatar, @NonNull FrameLayout chatVoiceGainPlay,
      @NonNull ImageView chatVoiceGainPlayEffect, @NonNull TextView chatVoiceGainTime,
      @NonNull TextView chatVoiceGainVoiceLength) {
    this.rootView = rootView;
    this.chatVoiceGainAvatar = chatVoiceGainAvatar;
    this.chatVoiceGainPlay = chatVoiceGainPlay;
    this.chatVoiceGainPlayEffect = chatVoiceGainPlayEffect;
    this.chatVoiceGainTime = chatVoiceGainTime;
    this.chatVoiceGainVoiceLength = chatVoiceGainVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGainVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGainVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gain_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGainVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run avatar, play, play effect, time, voice length, with id updated before
    // each. A break therefore reports the earliest absent child; for example, a missing play
    // effect is reported while the time views go unchecked.
    missingId: {
      id = R.id.chat_voice_gain_avatar;
      ImageView chatVoiceGainAvatar = rootView.findViewById(id);
      if (chatVoiceGainAvatar == null) {
        break missingId;
      }

      id = R.id.chat_voice_gain_play;
      // findViewById is generic, so the assignment casts to FrameLayout. A view with this ID of
      // another type throws ClassCastException here rather than taking the missing-view path.
      FrameLayout chatVoiceGainPlay = rootView.findViewById(id);
      if (chatVoiceGainPlay == null) {
        break missingId;
      }

      id = R.id.chat_voice_gain_play_effect;
      ImageView chatVoiceGainPlayEffect = rootView.findViewById(id);
      if (chatVoiceGainPlayEffect == null) {
        break missingId;
      }

      id = R.id.chat_voice_gain_time;
      TextView chatVoiceGainTime = rootView.findViewById(id);
      if (chatVoiceGainTime == null) {
        break missingId;
      }

      id = R.id.chat_voice_gain_voice_length;
      TextView chatVoiceGainVoiceLength = rootView.findViewById(id);
      if (chatVoiceGainVoiceLength == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemChatGainVoiceBinding((LinearLayout) rootView, chatVoiceGainAvatar,
          chatVoiceGainPlay, chatVoiceGainPlayEffect, chatVoiceGainTime, chatVoiceGainVoiceLength);
    }
    // The failing ID is turned into its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
