/*
 * Binds the views of part_calling_waiting after inflating them straight into a parent supplied by
 * the caller, so that parent becomes the binding's root. The single inflate overload requires the
 * parent, adds the layout's views to it, then calls bind on the parent. bind finds eight views by
 * ID: an ImageView, four TextViews, two FrameLayouts and a LinearLayout. No root cast happens
 * here, so any View type is accepted as the root.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

import java.util.Objects;

public final class PartCallingWaitingBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView callingWaitingAvatar;

  @NonNull
  public final TextView callingWaitingCallInAccept;

  @NonNull
  public final FrameLayout callingWaitingCallInLayout;

  @NonNull
  public final TextView callingWaitingCallInRefuse;

  @NonNull
  public final TextView callingWaitingCallOutCancel;

  @NonNull
  public final FrameLayout callingWaitingCallOutLayout;

  @NonNull
  public final TextView callingWaitingInfo;

  @NonNull
  public final LinearLayout callingWaitingInfoLayout;

  private PartCallingWaitingBinding(@NonNull View rootView, @NonNull ImageView callingWaitingAvatar,
      @NonNull TextView callingWaitingCallInAccept,
      @NonNull FrameLayout callingWaitingCallInLayout,
      @NonNull TextView callingWaitingCallInRefuse,
      @NonNull TextView callingWaitingCallOutCancel,
      @NonNull FrameLayout callingWaitingCallOutLayout, @NonNull TextView callingWaitingInfo,
      @NonNull LinearLayout callingWaitingInfoLayout) {
    this.rootView = rootView;
    this.callingWaitingAvatar = callingWaitingAvatar;
    this.callingWaitingCallInAccept = callingWaitingCallInAccept;
    this.callingWaitingCallInLayout = callingWaitingCallInLayout;
    this.callingWaitingCallInRefuse = callingWaitingCallInRefuse;
    this.callingWaitingCallOutCancel = callingWaitingCallOutCancel;
    this.callingWaitingCallOutLayout = callingWaitingCallOutLayout;
    this.callingWaitingInfo = callingWaitingInfo;
    this.callingWaitingInfoLayout = callingWaitingInfoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartCallingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException naming "parent" before inflating, since the views must go into
    // a real container.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent and no attach flag adds the result to parent. The return
    // value is ignored because bind then searches parent itself.
    inflater.inflate(R.layout.part_calling_waiting, parent);
    return bind(parent);
  }

  @NonNull
  public static PartCallingWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent ID, which id still holds when the
    // block is left.
    missingId: {
      id = R.id.calling_waiting_avatar;
      ImageView callingWaitingAvatar = rootView.findViewById(id);
      if (callingWaitingAvatar == null) {
        break missingId;
      }

      id = R.id.calling_waiting_call_in_accept;
      TextView callingWaitingCallInAccept = rootView.findViewById(id);
      if (callingWaitingCallInAccept == null) {
        break missingId;
      }

      id = R.id.calling_waiting_call_in_layout;
      FrameLayout callingWaitingCallInLayout = rootView.findViewById(id);
      if (callingWaitingCallInLayout == null) {
        break missingId;
      }

      id = R.id.calling_waiting_call_in_refuse;
      TextView callingWaitingCallInRefuse = rootView.findViewById(id);
      if (callingWaitingCallInRefuse == null) {
        break missingId;
      }

      id = R.id.calling_waiting_call_out_cancel;
      TextView callingWaitingCallOutCancel = rootView.findViewById(id);
      if (callingWaitingCallOutCancel == null) {
        break missingId;
      }

      id = R.id.calling_waiting_call_out_layout;
      FrameLayout callingWaitingCallOutLayout = rootView.findViewById(id);
      if (callingWaitingCallOutLayout == null) {
        break missingId;
      }

      id = R.id.calling_waiting_info;
      TextView callingWaitingInfo = rootView.findViewById(id);
      if (callingWaitingInfo == null) {
        break missingId;
      }

      id = R.id.calling_waiting_info_layout;
      LinearLayout callingWaitingInfoLayout = rootView.findViewById(id);
      if (callingWaitingInfoLayout == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so the binding's root is exactly the view
      // handed to bind.
      return new PartCallingWaitingBinding(rootView, callingWaitingAvatar,
          callingWaitingCallInAccept, callingWaitingCallInLayout, callingWaitingCallInRefuse,
          callingWaitingCallOutCancel, callingWaitingCallOutLayout, callingWaitingInfo,
          callingWaitingInfoLayout);
    }
    // For example, if calling_waiting_info is missing, id holds that ID and the message ends in
    // "<package>:id/calling_waiting_info"; calling_waiting_info_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
