/*
 * Binds the fragment_live_room layout, a FrameLayout root with five views found by ID: a TextView,
 * a LinearLayout, a ProgressBar, a SimpleVideoPlayer and an ImageView. The inflate overloads build
 * the tree and pass its root to bind, which searches for the IDs in a fixed order. The holder is
 * created only if every lookup succeeds; otherwise bind throws with the resource name of the first
 * missing ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class FragmentLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView liveLoadHint;

  @NonNull
  public final LinearLayout liveLoadLayout;

  @NonNull
  public final ProgressBar liveLoading;

  @NonNull
  public final SimpleVideoPlayer livePlayView;

  @NonNull
  public final ImageView liveThumb;

  private FragmentLiveRoomBinding(@NonNull FrameLayout rootView, @NonNull TextView liveLoadHint,
      @NonNull LinearLayout liveLoadLayout, @NonNull ProgressBar liveLoading,
      @NonNull SimpleVideoPlayer livePlayView, @NonNull ImageView liveThumb) {
    this.rootView = rootView;
    this.liveLoadHint = liveLoadHint;
    this.liveLoadLayout = liveLoadLayout;
    this.liveLoading = liveLoading;
    this.livePlayView = livePlayView;
    this.liveThumb = liveThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both the hint and the player are missing the message
      // names live_load_hint and the later IDs are never searched.
      id = R.id.live_load_hint;
      TextView liveLoadHint = rootView.findViewById(id);
      if (liveLoadHint == null) {
        break missingId;
      }

      id = R.id.live_load_layout;
      LinearLayout liveLoadLayout = rootView.findViewById(id);
      if (liveLoadLayout == null) {
        break missingId;
      }

      id = R.id.live_loading;
      ProgressBar liveLoading = rootView.findViewById(id);
      if (liveLoading == null) {
        break missingId;
      }

      id = R.id.live_play_view;
      // findViewById is generic and its result is cast to the declared type, so a view that has
      // this ID but another class throws ClassCastException here rather than the missing-view
      // exception.
      SimpleVideoPlayer livePlayView = rootView.findViewById(id);
      if (livePlayView == null) {
        break missingId;
      }

      id = R.id.live_thumb;
      ImageView liveThumb = rootView.findViewById(id);
      if (liveThumb == null) {
        break missingId;
      }

      return new FragmentLiveRoomBinding((FrameLayout) rootView, liveLoadHint, liveLoadLayout,
          liveLoading, livePlayView, liveThumb);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
