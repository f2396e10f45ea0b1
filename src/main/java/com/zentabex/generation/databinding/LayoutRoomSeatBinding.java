/*
 * Binds the layout_room_seat layout to typed fields: a ConstraintLayout root with an avatar, a
 * ripple view, mute and option images, two text views and a plain view. bind finds seven children
 * by id and throws on the first one missing. The linearLayout field is not looked up at all; it is
 * the root itself. The inflate overloads build the tree and pass it to bind.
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
import com.zentabex.generation.ui.widget.RippleBackground;

/**
 * Inflated binding for [R.layout.layout_room_seat].
 */
public final class LayoutRoomSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMuteStatus;

  @NonNull
  public final ImageView ivOptions;

  /**
   * Holds the same object as rootView, so linearLayout and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RippleBackground rippleAvatar;

  @NonNull
  public final TextView tvHostTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so the element with id view may be any view class.
   */
  @NonNull
  public final View view;

  private LayoutRoomSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMuteStatus,
      @NonNull ImageView ivOptions, @NonNull ConstraintLayout linearLayout,
      @NonNull RippleBackground rippleAvatar, @NonNull TextView tvHostTitle,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMuteStatus = ivMuteStatus;
    this.ivOptions = ivOptions;
    this.linearLayout = linearLayout;
    this.rippleAvatar = rippleAvatar;
    this.tvHostTitle = tvHostTitle;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mute_status;
      ImageView ivMuteStatus = rootView.findViewById(id);
      if (ivMuteStatus == null) {
        break missingId;
      }

      id = R.id.iv_options;
      ImageView ivOptions = rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      // No id is set or checked here, because the root is cast directly. If rootView is not a
      // ConstraintLayout, this throws ClassCastException before the ripple lookup runs.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ripple_avatar;
      // Searched after the root cast, so with both a wrong root type and a missing ripple_avatar,
      // the cast error wins.
      RippleBackground rippleAvatar = rootView.findViewById(id);
      if (rippleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_host_title;
      TextView tvHostTitle = rootView.findViewById(id);
      if (tvHostTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LayoutRoomSeatBinding((ConstraintLayout) rootView, ivAvatar, ivMuteStatus,
          ivOptions, linearLayout, rippleAvatar, tvHostTitle, tvName, view);
    }
    // id never holds the root's id, since the root is not searched by id. Example: a missing
    // tv_host_title leaves id on it, after the four earlier lookups and the cast have already
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
