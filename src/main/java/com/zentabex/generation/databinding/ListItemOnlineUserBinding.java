/*
 * Gives typed access to the list_item_online_user row: a ConstraintLayout root holding an avatar
 * and six text views. The inflate overloads create the row and hand it to bind. bind searches for
 * each child id in a fixed order, stops at the first one absent and reports it by resource name.
 * Every field is final and non-null once construction succeeds.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;

public final class ListItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUserCharm;

  @NonNull
  public final TextView tvUserWealth;

  /**
   * Takes the children in the same order bind finds them. Only bind calls it, after all seven
   * lookups have returned non-null views.
   */
  private ListItemOnlineUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvAge, @NonNull TextView tvContribution,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvUserCharm,
      @NonNull TextView tvUserWealth) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvContribution = tvContribution;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUserCharm = tvUserCharm;
    this.tvUserWealth = tvUserWealth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and its layout_ attributes produce
    // no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnlineUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id, then looks it up, then breaks on null. Keeping this order
      // is what lets the throw below report the right id.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = (TextView) rootView.findViewById(id);
      if (tvContribution == null) {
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

      id = R.id.tv_user_charm;
      TextView tvUserCharm = (TextView) rootView.findViewById(id);
      if (tvUserCharm == null) {
        break missingId;
      }

      id = R.id.tv_user_wealth;
      TextView tvUserWealth = (TextView) rootView.findViewById(id);
      if (tvUserWealth == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemOnlineUserBinding((ConstraintLayout) rootView, ivAvatar, tvAge,
          tvContribution, tvName, tvNumber, tvUserCharm, tvUserWealth);
    }
    // Example: with tv_age absent, the block breaks right after the second lookup and the message
    // names tv_age's full resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
