/*
 * Holds typed references to the five child views of the adapter_video_detail_comm layout, which is
 * rooted in a RelativeLayout. inflate creates the tree and hands it to bind, which looks the views
 * up by id in a fixed order and builds the binding through the private constructor. The first id
 * that is not found stops the search, and bind throws a NullPointerException naming it.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterVideoDetailCommBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  /**
   * Reached only from bind once every lookup has returned a view, so all fields stay non-null.
   */
  private AdapterVideoDetailCommBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull LinearLayout mLlTop, @NonNull TextView mTvContent,
      @NonNull TextView mTvName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mLlTop = mLlTop;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoDetailCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoDetailCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build suitable layout params for the root, while false defers
    // attaching to addView. That call runs only when attachToParent is true and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_detail_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoDetailCommBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break leaves id set to the failing lookup. For example, if mTvName is missing after
    // mIvImg, mLlTop and mTvContent were found, R.id.mTvName is reported and mTvTime is never
    // searched.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new AdapterVideoDetailCommBinding((RelativeLayout) rootView, mIvImg, mLlTop,
          mTvContent, mTvName, mTvTime);
    }
    // The id is reported by its resource name, taken from the view's resources, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
