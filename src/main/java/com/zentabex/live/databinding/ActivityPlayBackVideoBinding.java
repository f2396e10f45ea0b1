/*
 * Binds activity_play_back_video: a RelativeLayout root holding a close image, a FrescoImageView
 * and a SimpleVideoPlayer. inflate passes the inflated root to bind. bind looks up the three
 * children by id in a fixed order and returns the binding only when all exist; otherwise it throws
 * a NullPointerException naming the first id not found.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public final class ActivityPlayBackVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final SimpleVideoPlayer mVideoView;

  private ActivityPlayBackVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull FrescoImageView mIvImg,
      @NonNull SimpleVideoPlayer mVideoView) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvImg = mIvImg;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_back_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBackVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is close button, image, then player, so with several views absent the message
      // names the earliest of these.
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      SimpleVideoPlayer mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // all children were found.
      return new ActivityPlayBackVideoBinding((RelativeLayout) rootView, mIvClose, mIvImg,
          mVideoView);
    }
    // The id that failed is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
