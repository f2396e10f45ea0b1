/*
 * Wraps one adapter_mine_chat_video row: an image plus name and time texts inside a RelativeLayout
 * root. inflate builds the tree and calls bind, which checks the three children in order and
 * throws naming the first one absent. The root itself doubles as mRlClick.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterMineChatVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  /**
   * Same object as rootView, since bind casts the root instead of finding a child.
   */
  @NonNull
  public final RelativeLayout mRlClick;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  private AdapterMineChatVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mRlClick, @NonNull TextView mTvName,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mRlClick = mRlClick;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; addView attaches the root when asked, and
    // requires a non-null parent on that path.
    View root = inflater.inflate(R.layout.adapter_mine_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineChatVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id pointing at it, skipping the return; a missing mTvTime
    // after mTvName was found names mTvTime.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      RelativeLayout mRlClick = (RelativeLayout) rootView;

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

      return new AdapterMineChatVideoBinding((RelativeLayout) rootView, mIvImg, mRlClick, mTvName,
          mTvTime);
    }
    // Converts that id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
