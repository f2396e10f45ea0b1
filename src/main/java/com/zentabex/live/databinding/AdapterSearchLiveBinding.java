/*
 * Holds typed references to the six child views of the adapter_search_live layout, which is rooted
 * in a LinearLayout. inflate creates the tree and passes it to bind, which finds each child by id
 * in declaration order and builds the binding through the private constructor. The first id that
 * is not found stops the search and is reported in a NullPointerException.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterSearchLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGameLogo;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvType;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Reached only from bind once all six lookups have returned views, so no field is null.
   */
  private AdapterSearchLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvGameLogo, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvType, @NonNull LinearLayout mLLBottom, @NonNull TextView mTvNum,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvGameLogo = mIvGameLogo;
    this.mIvImg = mIvImg;
    this.mIvType = mIvType;
    this.mLLBottom = mLLBottom;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent. addView attaches it only when attachToParent is true, so that flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor call, and id keeps the value from the failing lookup. For
    // example, id is R.id.mLLBottom when the bottom row is missing but the three views before it
    // were found.
    missingId: {
      id = R.id.mIvGameLogo;
      FrescoImageView mIvGameLogo = rootView.findViewById(id);
      if (mIvGameLogo == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvType;
      ImageView mIvType = rootView.findViewById(id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = rootView.findViewById(id);
      if (mLLBottom == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed, even when all six children were
      // found.
      return new AdapterSearchLiveBinding((LinearLayout) rootView, mIvGameLogo, mIvImg, mIvType,
          mLLBottom, mTvNum, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
