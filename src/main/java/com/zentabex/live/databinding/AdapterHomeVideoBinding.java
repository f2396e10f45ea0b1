/*
 * Binds one adapter_home_video row to a logo image, a bottom container, and number, title and type
 * texts. The inflate methods build the tree and call bind, which visits children in a fixed order.
 * bind throws on the first child not found; otherwise it constructs a binding whose final fields
 * are all non-null.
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

public final class AdapterHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvLogo;

  /**
   * A child looked up by id, separate from mRlClick, which is the root itself.
   */
  @NonNull
  public final RelativeLayout mLLBottom;

  /**
   * Same object as rootView and the result of getRoot.
   */
  @NonNull
  public final RelativeLayout mRlClick;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  private AdapterHomeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvLogo, @NonNull RelativeLayout mLLBottom,
      @NonNull RelativeLayout mRlClick, @NonNull TextView mTvNum, @NonNull TextView mTvTitle,
      @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mIvLogo = mIvLogo;
    this.mLLBottom = mLLBottom;
    this.mRlClick = mRlClick;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below in addView when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id unchanged. So if mTvTitle is missing after
    // mIvLogo, mLLBottom and mTvNum were found, mTvTitle is the id that gets named.
    missingId: {
      id = R.id.mIvLogo;
      FrescoImageView mIvLogo = rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      RelativeLayout mLLBottom = rootView.findViewById(id);
      if (mLLBottom == null) {
        break missingId;
      }

      // Taken from the root by cast, so the layout's root must be a RelativeLayout.
      RelativeLayout mRlClick = (RelativeLayout) rootView;

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      return new AdapterHomeVideoBinding((RelativeLayout) rootView, mIvLogo, mLLBottom, mRlClick,
          mTvNum, mTvTitle, mTvType);
    }
    // Converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
