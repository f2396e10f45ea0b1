/*
 * Binds the item_voice_chat_text layout, whose root is itself the message TextView, so there are
 * no children to look up.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Inflated binding for [R.layout.item_voice_chat_text].
 */
public final class ItemVoiceChatTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, since bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final TextView voiceChatTextMessageContent;

  private ItemVoiceChatTextBinding(@NonNull TextView rootView,
      @NonNull TextView voiceChatTextMessageContent) {
    this.rootView = rootView;
    this.voiceChatTextMessageContent = voiceChatTextMessageContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatTextBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException carrying the text rootView, before
    // the casts below could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView. No id lookup
    // happens, so any TextView root is accepted.
    TextView voiceChatTextMessageContent = (TextView) rootView;

    return new ItemVoiceChatTextBinding((TextView) rootView, voiceChatTextMessageContent);
  }
}
