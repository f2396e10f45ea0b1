/*
 * Binds the voice chat notice layout, whose FrameLayout root also serves as the notice container,
 * along with its bottom panel and content text. bind finds the two children by id and then casts
 * the root. If either child is absent, it throws with the missing id's name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentVoiceChatNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView voiceChatNoticeContent;

  /**
   * Same object as rootView; both come from the cast of the root view in bind.
   */
  @NonNull
  public final FrameLayout voiceChatNoticeLayout;

  private FragmentVoiceChatNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull TextView voiceChatNoticeContent,
      @NonNull FrameLayout voiceChatNoticeLayout) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.voiceChatNoticeContent = voiceChatNoticeContent;
    this.voiceChatNoticeLayout = voiceChatNoticeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_voice_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.voice_chat_notice_content;
      TextView voiceChatNoticeContent = rootView.findViewById(id);
      if (voiceChatNoticeContent == null) {
        break missingId;
      }

      // The cast follows the lookups, so a missing child is reported before a non-FrameLayout root
      // would fail with ClassCastException.
      FrameLayout voiceChatNoticeLayout = (FrameLayout) rootView;

      return new FragmentVoiceChatNoticeBinding((FrameLayout) rootView, bottomPanel,
          voiceChatNoticeContent, voiceChatNoticeLayout);
    }
    // id still holds the id of the failed lookup, for example voice_chat_notice_content if
    // bottom_panel was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
