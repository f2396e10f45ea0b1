/*
 * Binds the empty ranking layout, exposing one required text view under a FrameLayout root;
 * inflate builds R.layout.empty_voice_room_ranking and bind looks the child up or throws.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class EmptyVoiceRoomRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessageText;

  private EmptyVoiceRoomRankingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyMessageText) {
    this.rootView = rootView;
    this.emptyMessageText = emptyMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVoiceRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVoiceRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_voice_room_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVoiceRoomRankingBinding bind(@NonNull View rootView) {
    int id = R.id.empty_message_text;
    // findViewById searches the root and its descendants, so the text may sit at any depth below
    // the FrameLayout.
    TextView emptyMessageText = rootView.findViewById(id);
    if (emptyMessageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Unlike the LinearLayout-rooted empty layouts, this root must be a FrameLayout or the cast
    // throws.
    return new EmptyVoiceRoomRankingBinding((FrameLayout) rootView, emptyMessageText);
  }
}
