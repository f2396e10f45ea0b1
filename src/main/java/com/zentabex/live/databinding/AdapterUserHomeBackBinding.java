/*
 * Holds typed references to the seven child views of the adapter_user_home_back layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes it to bind, which looks each view up by
 * id in a fixed order. The binding is constructed only when all seven are present; otherwise bind
 * throws a NullPointerException that names the first absent id.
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

public final class AdapterUserHomeBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final RelativeLayout mRlLeft;

  @NonNull
  public final TextView mTvCate;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final TextView mTvLookNum;

  @NonNull
  public final TextView mTvPay;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private AdapterUserHomeBackBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mRlLeft, @NonNull TextView mTvCate,
      @NonNull TextView mTvLong, @NonNull TextView mTvLookNum, @NonNull TextView mTvPay,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mRlLeft = mRlLeft;
    this.mTvCate = mTvCate;
    this.mTvLong = mTvLong;
    this.mTvLookNum = mTvLookNum;
    this.mTvPay = mTvPay;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserHomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserHomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params while false keeps it
    // detached. addView then attaches it only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_user_home_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserHomeBackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If mTvLong is absent, mIvImg, mRlLeft and mTvCate are found first, and the break leaves id
    // equal to R.id.mTvLong. mTvLookNum, mTvPay and mTvTitle are then not searched.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mRlLeft;
      RelativeLayout mRlLeft = rootView.findViewById(id);
      if (mRlLeft == null) {
        break missingId;
      }

      id = R.id.mTvCate;
      TextView mTvCate = rootView.findViewById(id);
      if (mTvCate == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView mTvLong = rootView.findViewById(id);
      if (mTvLong == null) {
        break missingId;
      }

      id = R.id.mTvLookNum;
      TextView mTvLookNum = rootView.findViewById(id);
      if (mTvLookNum == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView mTvPay = rootView.findViewById(id);
      if (mTvPay == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new AdapterUserHomeBackBinding((RelativeLayout) rootView, mIvImg, mRlLeft, mTvCate,
          mTvLong, mTvLookNum, mTvPay, mTvTitle);
    }
    // The resource name of id, rather than its number, is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
