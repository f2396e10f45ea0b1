/*
 * Holds typed references to the four children of activity_verify_phone under a LinearLayout root:
 * an HnSendVerifyCodeButton, an HnEditText and two TextViews. inflate creates the layout and
 * passes it to bind. bind resolves each id in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final HnEditText mEtCode;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvPhone;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HnSendVerifyCodeButton mBtnSendCode, @NonNull HnEditText mEtCode,
      @NonNull TextView mTvNext, @NonNull TextView mTvPhone) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtCode = mEtCode;
    this.mTvNext = mTvNext;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when attachToParent is true, which
    // needs a non-null parent. The add comes before bind, so a failed bind leaves the view
    // attached.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still held in id.
    int id;
    // Labeled block: id is set before each search, so a break leaves it naming the missing view.
    // For example, if mEtCode is absent, id holds R.id.mEtCode and mTvNext and mTvPhone are never
    // searched.
    missingId: {
      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton mBtnSendCode = rootView.findViewById(id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mEtCode;
      HnEditText mEtCode = rootView.findViewById(id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // but holds every child throws ClassCastException at this point.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, mBtnSendCode, mEtCode,
          mTvNext, mTvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
