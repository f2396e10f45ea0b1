/*
 * Binds list_item_room_ranking, a ConstraintLayout row holding two images and four text views. A
 * row reaches bind either directly or through inflate, and bind yields a binding only if all six
 * children exist.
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

public final class ListItemRoomRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvFirepowerValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ListItemRoomRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivHeader,
      @NonNull TextView tvFirepowerValue, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeader = ivHeader;
    this.tvFirepowerValue = tvFirepowerValue;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout; this is the view that inflate
   * may have added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and attaching is done afterwards by addView. That
    // means bind always receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.list_item_room_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomRankingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_firepower_value;
      TextView tvFirepowerValue = (TextView) rootView.findViewById(id);
      if (tvFirepowerValue == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemRoomRankingBinding((ConstraintLayout) rootView, ivAvatar, ivHeader,
          tvFirepowerValue, tvId, tvName, tvNumber);
    }
    // Builds the message from getResourceName; for example, a missing tv_id yields that entry's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
