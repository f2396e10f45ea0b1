/*
 * Binds the ten required child views of the activity_regist layout, plus its ScrollView root, to
 * final fields so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which resolves each id in field order and then passes the
 * results to the private constructor. bind can also be called alone on a tree already inflated
 * from that layout. A view that is not found ends in a NullPointerException, never a half-filled
 * binding.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbProt;

  @NonNull
  public final HnEditText etPwd;

  @NonNull
  public final HnSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final HnEditText mEtPhone;

  @NonNull
  public final HnEditText mEtYqm;

  @NonNull
  public final HnEditText mEtYzm;

  @NonNull
  public final ImageView mIvEye;

  @NonNull
  public final LinearLayout mLlPwd;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvRule;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * was found before calling it.
   */
  private ActivityRegistBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbProt,
      @NonNull HnEditText etPwd, @NonNull HnSendVerifyCodeButton mBtnSendCode,
      @NonNull HnEditText mEtPhone, @NonNull HnEditText mEtYqm, @NonNull HnEditText mEtYzm,
      @NonNull ImageView mIvEye, @NonNull LinearLayout mLlPwd,
      @NonNull TextView mTvRegister, @NonNull TextView mTvRule) {
    this.rootView = rootView;
    this.cbProt = cbProt;
    this.etPwd = etPwd;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtPhone = mEtPhone;
    this.mEtYqm = mEtYqm;
    this.mEtYzm = mEtYzm;
    this.mIvEye = mIvEye;
    this.mLlPwd = mLlPwd;
    this.mTvRegister = mTvRegister;
    this.mTvRule = mTvRule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the layout root itself, not the parent, which is the view bind
    // expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break skips every later lookup. If mEtYzm and mTvRule are both missing, id still holds
    // R.id.mEtYzm when control leaves the block, so only mEtYzm is reported.
    missingId: {
      id = R.id.cb_prot;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view under this id is of another type.
      CheckBox cbProt = (CheckBox) rootView.findViewById(id);
      if (cbProt == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      HnEditText etPwd = (HnEditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton mBtnSendCode = (HnSendVerifyCodeButton) rootView.findViewById(id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      HnEditText mEtPhone = (HnEditText) rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtYqm;
      HnEditText mEtYqm = (HnEditText) rootView.findViewById(id);
      if (mEtYqm == null) {
        break missingId;
      }

      id = R.id.mEtYzm;
      HnEditText mEtYzm = (HnEditText) rootView.findViewById(id);
      if (mEtYzm == null) {
        break missingId;
      }

      id = R.id.mIvEye;
      ImageView mIvEye = (ImageView) rootView.findViewById(id);
      if (mIvEye == null) {
        break missingId;
      }

      id = R.id.mLlPwd;
      LinearLayout mLlPwd = (LinearLayout) rootView.findViewById(id);
      if (mLlPwd == null) {
        break missingId;
      }

      id = R.id.mTvRegister;
      TextView mTvRegister = (TextView) rootView.findViewById(id);
      if (mTvRegister == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = (TextView) rootView.findViewById(id);
      if (mTvRule == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the layout root to
      // be a ScrollView.
      return new ActivityRegistBinding((ScrollView) rootView, cbProt, etPwd, mBtnSendCode, mEtPhone,
          mEtYqm, mEtYzm, mIvEye, mLlPwd, mTvRegister, mTvRule);
    }
    // For example, a missing cb_prot is reported as "Missing required view with ID:
    // com.zentabex.live:id/cb_prot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
