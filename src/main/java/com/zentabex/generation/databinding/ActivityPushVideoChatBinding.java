/*
 * Holds typed references to seven views of the activity_push_video_chat layout under a
 * ConstraintLayout root: text and image views plus a SimpleVideoPlayer from the livelibrary widget
 * package. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind resolves each ID in declaration order and builds the holder only
 * when all seven are present; otherwise it throws with the resource name of the first missing one.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class ActivityPushVideoChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pushVideoChatAnswer;

  @NonNull
  public final ImageView pushVideoChatAvatar;

  @NonNull
  public final ImageView pushVideoChatCover;

  @NonNull
  public final TextView pushVideoChatHangUp;

  @NonNull
  public final TextView pushVideoChatName;

  @NonNull
  public final ImageView pushVideoChatPlayHint;

  /**
   * The layout's push_video_chat_player element must be a SimpleVideoPlayer, since bind assigns
   * the lookup to this type.
   */
  @NonNull
  public final SimpleVideoPlayer pushVideoChatPlayer;

  /**
   * Private; only bind creates instances, after confirming every view exists.
   */
  private ActivityPushVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pushVideoChatAnswer, @NonNull ImageView pushVideoChatAvatar,
      @NonNull ImageView pushVideoChatCover, @NonNull TextView pushVideoChatHangUp,
      @NonNull TextView pushVideoChatName, @NonNull ImageView pushVideoChatPlayHint,
      @NonNull SimpleVideoPlayer pushVideoChatPlayer) {
    this.rootView = rootView;
    this.pushVideoChatAnswer = pushVideoChatAnswer;
    this.pushVideoChatAvatar = pushVideoChatAvatar;
    this.pushVideoChatCover = pushVideoChatCover;
    this.pushVideoChatHangUp = pushVideoChatHangUp;
    this.pushVideoChatName = pushVideoChatName;
    this.pushVideoChatPlayHint = pushVideoChatPlayHint;
    this.pushVideoChatPlayer = pushVideoChatPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, which bind needs; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_push_video_chat, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushVideoChatBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is absent.
    int id;
    missingId: {
      id = R.id.push_video_chat_answer;
      TextView pushVideoChatAnswer = rootView.findViewById(id);
      if (pushVideoChatAnswer == null) {
        break missingId;
      }

      id = R.id.push_video_chat_avatar;
      ImageView pushVideoChatAvatar = rootView.findViewById(id);
      if (pushVideoChatAvatar == null) {
        break missingId;
      }

      id = R.id.push_video_chat_cover;
      ImageView pushVideoChatCover = rootView.findViewById(id);
      if (pushVideoChatCover == null) {
        break missingId;
      }

      id = R.id.push_video_chat_hang_up;
      TextView pushVideoChatHangUp = rootView.findViewById(id);
      if (pushVideoChatHangUp == null) {
        break missingId;
      }

      id = R.id.push_video_chat_name;
      TextView pushVideoChatName = rootView.findViewById(id);
      if (pushVideoChatName == null) {
        break missingId;
      }

      id = R.id.push_video_chat_play_hint;
      ImageView pushVideoChatPlayHint = rootView.findViewById(id);
      if (pushVideoChatPlayHint == null) {
        break missingId;
      }

      id = R.id.push_video_chat_player;
      SimpleVideoPlayer pushVideoChatPlayer = rootView.findViewById(id);
      if (pushVideoChatPlayer == null) {
        break missingId;
      }

      return new ActivityPushVideoChatBinding((ConstraintLayout) rootView, pushVideoChatAnswer,
          pushVideoChatAvatar, pushVideoChatCover, pushVideoChatHangUp, pushVideoChatName,
          pushVideoChatPlayHint, pushVideoChatPlayer);
    }
    // Example: if push_video_chat_answer and push_video_chat_avatar exist but
    // push_video_chat_cover is absent, id holds R.id.push_video_chat_cover, the remaining four
    // lookups are skipped, and the message names push_video_chat_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
