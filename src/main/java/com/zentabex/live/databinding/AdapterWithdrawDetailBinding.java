/*
 * Binds the adapter_withdraw_detail layout: a RelativeLayout root holding an ImageView, four
 * TextViews and a nested RelativeLayout reached through the relative field. Both inflate overloads
 * end in bind, which resolves all six children by ID before constructing the instance. Because of
 * that, a returned binding never has a null view field, and every field other than the root comes
 * from a lookup.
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

public final class AdapterWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTvLine;

  /**
   * Found by an ID search under the root rather than taken from the root cast.
   */
  @NonNull
  public final RelativeLayout relative;

  private AdapterWithdrawDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImage,
      @NonNull TextView mTv1, @NonNull TextView mTv2, @NonNull TextView mTv3,
      @NonNull TextView mTvLine, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTvLine = mTvLine;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawDetailBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order from mImage to relative, and a break on the first null leaves
    // id holding that view's ID. Example: if mTv2 is null, then mTv3, mTvLine and relative are
    // skipped and the message names mTv2.
    missingId: {
      id = R.id.mImage;
      ImageView mImage = rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView mTv3 = rootView.findViewById(id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTvLine;
      TextView mTvLine = rootView.findViewById(id);
      if (mTvLine == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      return new AdapterWithdrawDetailBinding((RelativeLayout) rootView, mImage, mTv1, mTv2, mTv3,
          mTvLine, relative);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
