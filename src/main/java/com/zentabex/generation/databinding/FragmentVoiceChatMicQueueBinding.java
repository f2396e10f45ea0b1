/*
 * Binds the mic queue layout: a refresh container wrapping a list, a hint, a request text and two
 * outer panels under a LinearLayout root. Inflation leads to bind, which finds the six children in
 * order and stops at the first absent one, throwing with its id. Otherwise it builds a binding
 * whose final fields never change.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoiceChatMicQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Plain View type, so any widget with out_view satisfies the lookup.
   */
  @NonNull
  public final View outView;

  @NonNull
  public final TextView voiceChatMicQueueHint;

  /**
   * Unlike the voice chat list layout, where the refresh container is the root, here it is a child
   * found by id.
   */
  @NonNull
  public final SmartRefreshLayout voiceChatMicQueueRefresh;

  @NonNull
  public final TextView voiceChatMicQueueRequest;

  @NonNull
  public final RecyclerView voiceChatMicQueueTarget;

  /**
   * Private; only bind calls it, after each argument has been checked non-null.
   */
  private FragmentVoiceChatMicQueueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull View outView,
      @NonNull TextView voiceChatMicQueueHint,
      @NonNull SmartRefreshLayout voiceChatMicQueueRefresh,
      @NonNull TextView voiceChatMicQueueRequest, @NonNull RecyclerView voiceChatMicQueueTarget) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.outView = outView;
    this.voiceChatMicQueueHint = voiceChatMicQueueHint;
    this.voiceChatMicQueueRefresh = voiceChatMicQueueRefresh;
    this.voiceChatMicQueueRequest = voiceChatMicQueueRequest;
    this.voiceChatMicQueueTarget = voiceChatMicQueueTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatMicQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatMicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_chat_mic_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatMicQueueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can name the one that was
    // missing.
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

      id = R.id.voice_chat_mic_queue_hint;
      // findViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than the missing-id exception.
      TextView voiceChatMicQueueHint = rootView.findViewById(id);
      if (voiceChatMicQueueHint == null) {
        break missingId;
      }

      id = R.id.voice_chat_mic_queue_refresh;
      SmartRefreshLayout voiceChatMicQueueRefresh = rootView.findViewById(id);
      if (voiceChatMicQueueRefresh == null) {
        break missingId;
      }

      id = R.id.voice_chat_mic_queue_request;
      TextView voiceChatMicQueueRequest = rootView.findViewById(id);
      if (voiceChatMicQueueRequest == null) {
        break missingId;
      }

      id = R.id.voice_chat_mic_queue_target;
      // Checked last, so it is reported only when all five earlier views were found.
      RecyclerView voiceChatMicQueueTarget = rootView.findViewById(id);
      if (voiceChatMicQueueTarget == null) {
        break missingId;
      }

      return new FragmentVoiceChatMicQueueBinding((LinearLayout) rootView, bottomPanel, outView,
          voiceChatMicQueueHint, voiceChatMicQueueRefresh, voiceChatMicQueueRequest,
          voiceChatMicQueueTarget);
    }
    // getResourceName returns package:type/entry, for example a name ending in
    // id/voice_chat_mic_queue_refresh when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
