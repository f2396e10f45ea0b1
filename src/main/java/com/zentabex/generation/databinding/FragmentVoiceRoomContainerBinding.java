/*
 * Binds the views of the fragment_voice_room_container layout to typed fields, so callers need no
 * findViewById calls of their own. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each of the nine child views by id and hands them, with the root, to the private constructor.
 * Every field is final and set once, so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.RippleBackground;
import com.zentabex.generation.ui.widget.RoomSeatView;

public final class FragmentVoiceRoomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipBorder;

  @NonNull
  public final ImageView ivVipMuteStatus;

  @NonNull
  public final ImageView ivVipOption;

  @NonNull
  public final RippleBackground rippleVipAvatar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoomSeatView seatHost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and bind passes an argument here only
   * after it has found every view.
   */
  private FragmentVoiceRoomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivVipAvatar, @NonNull ImageView ivVipBorder,
      @NonNull ImageView ivVipMuteStatus, @NonNull ImageView ivVipOption,
      @NonNull RippleBackground rippleVipAvatar, @NonNull RecyclerView rv,
      @NonNull RoomSeatView seatHost, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipBorder = ivVipBorder;
    this.ivVipMuteStatus = ivVipMuteStatus;
    this.ivVipOption = ivVipOption;
    this.rippleVipAvatar = rippleVipAvatar;
    this.rv = rv;
    this.seatHost = seatHost;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView below when
    // asked. parent still supplies layout params for the root. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_voice_room_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a break leaves the block, id holds the
      // view that was not found.
      id = R.id.iv_vip_avatar;
      CircleImageView ivVipAvatar = rootView.findViewById(id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_border;
      ImageView ivVipBorder = rootView.findViewById(id);
      if (ivVipBorder == null) {
        break missingId;
      }

      id = R.id.iv_vip_mute_status;
      ImageView ivVipMuteStatus = rootView.findViewById(id);
      if (ivVipMuteStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip_option;
      ImageView ivVipOption = rootView.findViewById(id);
      if (ivVipOption == null) {
        break missingId;
      }

      id = R.id.ripple_vip_avatar;
      RippleBackground rippleVipAvatar = rootView.findViewById(id);
      if (rippleVipAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seat_host;
      RoomSeatView seatHost = rootView.findViewById(id);
      if (seatHost == null) {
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

      // Casts the root to ConstraintLayout, so a layout whose root is another type fails here with
      // a ClassCastException.
      return new FragmentVoiceRoomContainerBinding((ConstraintLayout) rootView, ivVipAvatar,
          ivVipBorder, ivVipMuteStatus, ivVipOption, rippleVipAvatar, rv, seatHost, tvName, view);
    }
    // getResourceName turns the int id into its full resource name, so a missing border view gives
    // a message ending in id/iv_vip_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
