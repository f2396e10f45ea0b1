/*
 * Wraps the part_live_room_finish layout, whose root is a ConstraintLayout holding two TextViews.
 * inflate creates the tree and always passes it through bind, which finds both TextViews by ID in
 * a fixed order and throws if either is absent. liveFinishLayout is not looked up: it is the root
 * view itself, so that field and getRoot() return the same object.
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

import com.zentabex.generation.R;

public final class PartLiveRoomFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveFinishAttention;

  @NonNull
  public final TextView liveFinishGoHome;

  @NonNull
  public final ConstraintLayout liveFinishLayout;

  private PartLiveRoomFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveFinishAttention, @NonNull TextView liveFinishGoHome,
      @NonNull ConstraintLayout liveFinishLayout) {
    this.rootView = rootView;
    this.liveFinishAttention = liveFinishAttention;
    this.liveFinishGoHome = liveFinishGoHome;
    this.liveFinishLayout = liveFinishLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartLiveRoomFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartLiveRoomFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_live_room_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartLiveRoomFinishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one reached
      // appears in the message.
      id = R.id.live_finish_attention;
      TextView liveFinishAttention = rootView.findViewById(id);
      if (liveFinishAttention == null) {
        break missingId;
      }

      id = R.id.live_finish_go_home;
      TextView liveFinishGoHome = rootView.findViewById(id);
      if (liveFinishGoHome == null) {
        break missingId;
      }

      // This step does no lookup, so it can never break out; a root of another type throws
      // ClassCastException here instead of raising the missing-view error.
      ConstraintLayout liveFinishLayout = (ConstraintLayout) rootView;

      return new PartLiveRoomFinishBinding((ConstraintLayout) rootView, liveFinishAttention,
          liveFinishGoHome, liveFinishLayout);
    }
    // getResourceName yields the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
