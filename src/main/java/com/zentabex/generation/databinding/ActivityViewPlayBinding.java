/*
 * Wraps the video playback layout: a ConstraintLayout root whose only required child is a
 * SimpleVideoPlayer. Either static factory ends in bind, so getRoot and videoView are ready as
 * soon as it returns.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class ActivityViewPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleVideoPlayer videoView;

  private ActivityViewPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleVideoPlayer videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the root is added by hand when attachToParent is true. In
    // that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPlayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block exits only when videoView is absent. id is then
    // R.id.videoView, and that name ends up in the exception.
    missingId: {
      id = R.id.videoView;
      SimpleVideoPlayer videoView = (SimpleVideoPlayer) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityViewPlayBinding((ConstraintLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
