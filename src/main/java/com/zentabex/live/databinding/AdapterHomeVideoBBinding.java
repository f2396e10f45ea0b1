/*
 * Binds one adapter_home_video_b row: a logo image, a bottom container, and number, title and type
 * texts. Inflating passes the new tree to bind, which looks children up in a fixed order and
 * throws for the first absent one. A returned binding therefore has every field set.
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

public final class AdapterHomeVideoBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvLogo;

  /**
   * Found by id as a child, unlike mRlClick, which is the root itself.
   */
  @NonNull
  public final RelativeLayout mLLBottom;

  /**
   * Same object as rootView; the layout's root serves as this view.
   */
  @NonNull
  public final RelativeLayout mRlClick;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  private AdapterHomeVideoBBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterHomeVideoBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVideoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root pick up the parent's layout
    // parameters; addView attaches it only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_home_video_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVideoBBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves it naming that view; a missing mTvNum with
    // mTvTitle present still reports mTvNum.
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

      // Cast instead of searched, so a root of any other type fails here with ClassCastException.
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

      return new AdapterHomeVideoBBinding((RelativeLayout) rootView, mIvLogo, mLLBottom, mRlClick,
          mTvNum, mTvTitle, mTvType);
    }
    // Turns the id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
