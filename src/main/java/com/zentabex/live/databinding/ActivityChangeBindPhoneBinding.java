/*
 * Binds the activity_change_bind_phone layout, rooted in a LinearLayout, to five typed views: an
 * HnSendVerifyCodeButton, two HnEditText inputs and two text views. inflate builds the tree and
 * hands it to bind. bind finds each child by ID and builds the binding, or throws naming the first
 * ID it could not find.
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

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the library's own button type, so the mBtnSendCode element must be an
   * HnSendVerifyCodeButton or a subclass for the lookup to succeed.
   */
  @NonNull
  public final HnSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final HnEditText mEtCode;

  @NonNull
  public final HnEditText mEtPhone;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvOldPhone;

  private ActivityChangeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HnSendVerifyCodeButton mBtnSendCode, @NonNull HnEditText mEtCode,
      @NonNull HnEditText mEtPhone, @NonNull TextView mTvBind, @NonNull TextView mTvOldPhone) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtCode = mEtCode;
    this.mEtPhone = mEtPhone;
    this.mTvBind = mTvBind;
    this.mTvOldPhone = mTvOldPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the inflated root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to that lookup.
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

      id = R.id.mEtPhone;
      HnEditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mTvBind;
      TextView mTvBind = rootView.findViewById(id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.mTvOldPhone;
      TextView mTvOldPhone = rootView.findViewById(id);
      if (mTvOldPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast to LinearLayout throws if the
      // layout's root is another type.
      return new ActivityChangeBindPhoneBinding((LinearLayout) rootView, mBtnSendCode, mEtCode,
          mEtPhone, mTvBind, mTvOldPhone);
    }
    // If mEtPhone were absent, the break after its lookup leaves id equal to R.id.mEtPhone, so the
    // name ends in id/mEtPhone, and mTvBind and mTvOldPhone are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
