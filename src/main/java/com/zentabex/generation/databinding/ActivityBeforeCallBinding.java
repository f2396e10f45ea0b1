/*
 * Holds typed references to the root ConstraintLayout of the activity_before_call layout and its
 * eight children, including a CircleImageView, a SimpleVideoPlayer and several ImageView and
 * TextView controls. Control runs from either inflate overload into bind, which resolves each
 * child by ID and passes them to the private constructor. Since only bind builds instances,
 * callers get either a binding with every field set or a NullPointerException naming the first
 * absent view.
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

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class ActivityBeforeCallBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView beforeCallAvatar;

  @NonNull
  public final TextView beforeCallCallBtn;

  @NonNull
  public final ImageView beforeCallClose;

  @NonNull
  public final ImageView beforeCallFollow;

  @NonNull
  public final TextView beforeCallInfo;

  @NonNull
  public final ImageView beforeCallPlayBtn;

  @NonNull
  public final ImageView beforeCallThumb;

  @NonNull
  public final SimpleVideoPlayer videoView;

  /**
   * Stores the references as given without checks; because the constructor is private, the
   * non-null guarantee comes entirely from bind.
   */
  private ActivityBeforeCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView beforeCallAvatar, @NonNull TextView beforeCallCallBtn,
      @NonNull ImageView beforeCallClose, @NonNull ImageView beforeCallFollow,
      @NonNull TextView beforeCallInfo, @NonNull ImageView beforeCallPlayBtn,
      @NonNull ImageView beforeCallThumb, @NonNull SimpleVideoPlayer videoView) {
    this.rootView = rootView;
    this.beforeCallAvatar = beforeCallAvatar;
    this.beforeCallCallBtn = beforeCallCallBtn;
    this.beforeCallClose = beforeCallClose;
    this.beforeCallFollow = beforeCallFollow;
    this.beforeCallInfo = beforeCallInfo;
    this.beforeCallPlayBtn = beforeCallPlayBtn;
    this.beforeCallThumb = beforeCallThumb;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_before_call, parent, false);
    // Attaching happens only on request, and then the parent must be non-null because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeCallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // The eight lookups run in a fixed order from before_call_avatar to video_view; if both
    // before_call_follow and video_view are missing, before_call_follow is the one reported.
    missingId: {
      id = R.id.before_call_avatar;
      CircleImageView beforeCallAvatar = rootView.findViewById(id);
      if (beforeCallAvatar == null) {
        break missingId;
      }

      id = R.id.before_call_call_btn;
      TextView beforeCallCallBtn = rootView.findViewById(id);
      if (beforeCallCallBtn == null) {
        break missingId;
      }

      id = R.id.before_call_close;
      ImageView beforeCallClose = rootView.findViewById(id);
      if (beforeCallClose == null) {
        break missingId;
      }

      id = R.id.before_call_follow;
      ImageView beforeCallFollow = rootView.findViewById(id);
      if (beforeCallFollow == null) {
        break missingId;
      }

      id = R.id.before_call_info;
      TextView beforeCallInfo = rootView.findViewById(id);
      if (beforeCallInfo == null) {
        break missingId;
      }

      id = R.id.before_call_play_btn;
      ImageView beforeCallPlayBtn = rootView.findViewById(id);
      if (beforeCallPlayBtn == null) {
        break missingId;
      }

      id = R.id.before_call_thumb;
      ImageView beforeCallThumb = rootView.findViewById(id);
      if (beforeCallThumb == null) {
        break missingId;
      }

      id = R.id.video_view;
      SimpleVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast happens only after every child is found; a root of another type throws
      // ClassCastException rather than NullPointerException.
      return new ActivityBeforeCallBinding((ConstraintLayout) rootView, beforeCallAvatar,
          beforeCallCallBtn, beforeCallClose, beforeCallFollow, beforeCallInfo, beforeCallPlayBtn,
          beforeCallThumb, videoView);
    }
    // getResourceName returns "package:type/entry". For example, a missing video_view gives
    // "Missing required view with ID: com.zentabex.generation:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
