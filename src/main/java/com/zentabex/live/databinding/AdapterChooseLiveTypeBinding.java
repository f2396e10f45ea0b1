/*
 * Gives typed, non-null references into one adapter_choose_live_type row. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child once, then either
 * returns a binding with final fields or throws naming the missing id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class AdapterChooseLiveTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvChoose;

  /**
   * Same object as rootView: bind takes the layout's root for it rather than searching by id.
   */
  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final TextView mTvType;

  private AdapterChooseLiveTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvChoose, @NonNull RelativeLayout mRlItem, @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mIvChoose = mIvChoose;
    this.mRlItem = mRlItem;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters from it; attaching happens in
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_choose_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseLiveTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvChoose;
      ImageView mIvChoose = rootView.findViewById(id);
      if (mIvChoose == null) {
        break missingId;
      }

      RelativeLayout mRlItem = (RelativeLayout) rootView;

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      return new AdapterChooseLiveTypeBinding((RelativeLayout) rootView, mIvChoose, mRlItem,
          mTvType);
    }
    // Reached only by a break, so id still holds the failed lookup; a missing mTvType, for
    // example, yields its resource name in package:id/mTvType form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
