/*
 * Binds the forget-password layout: it inflates activity_forget_password, or accepts an already
 * inflated root, and resolves six required children into final, non-null fields. Both inflate
 * overloads end in bind, which is the only place that checks the views and the only caller of the
 * private constructor. If any view is absent, the lookup stops and a NullPointerException reports
 * which ID was missing, so partially filled instances never exist.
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

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The root view of the layout, returned by getRoot; callers pass it to setContentView or add it
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnEditText forCodeEt;

  @NonNull
  public final TextView forLonginBtn;

  @NonNull
  public final HnEditText forPasswordEt;

  @NonNull
  public final HnEditText forPhoneEt;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final HnSendVerifyCodeButton mBtnSendCode;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HnEditText forCodeEt, @NonNull TextView forLonginBtn,
      @NonNull HnEditText forPasswordEt, @NonNull HnEditText forPhoneEt,
      @NonNull ImageView ivCheck, @NonNull HnSendVerifyCodeButton mBtnSendCode) {
    this.rootView = rootView;
    this.forCodeEt = forCodeEt;
    this.forLonginBtn = forLonginBtn;
    this.forPasswordEt = forPasswordEt;
    this.forPhoneEt = forPhoneEt;
    this.ivCheck = ivCheck;
    this.mBtnSendCode = mBtnSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for activities: the root is created without a parent, and no layout
    // parameters from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root; the
    // optional addView afterwards gives the same end result as attaching while inflating.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // set. Lookup order matters: if both for_password_et and iv_check are absent, only
    // for_password_et is reported, because the search ends at the first miss.
    missingId: {
      id = R.id.for_code_et;
      HnEditText forCodeEt = rootView.findViewById(id);
      if (forCodeEt == null) {
        break missingId;
      }

      id = R.id.for_longin_btn;
      TextView forLonginBtn = rootView.findViewById(id);
      if (forLonginBtn == null) {
        break missingId;
      }

      id = R.id.for_password_et;
      HnEditText forPasswordEt = rootView.findViewById(id);
      if (forPasswordEt == null) {
        break missingId;
      }

      id = R.id.for_phone_et;
      HnEditText forPhoneEt = rootView.findViewById(id);
      if (forPhoneEt == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton mBtnSendCode = rootView.findViewById(id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, forCodeEt, forLonginBtn,
          forPasswordEt, forPhoneEt, ivCheck, mBtnSendCode);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // exception points to the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
