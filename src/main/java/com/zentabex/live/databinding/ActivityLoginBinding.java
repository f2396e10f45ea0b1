/*
 * Gives typed references to the views of the activity_login layout under a RelativeLayout root.
 * inflate builds the tree from that layout and passes its root to bind, and bind may also be given
 * an existing tree. bind looks up twelve views in a fixed order, two of them HnEditText and one an
 * ImageView, and the private constructor stores them only after all are found. The first absent ID
 * stops the search and becomes a NullPointerException message, so no half-filled instance is
 * returned.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnEditText etPhone;

  @NonNull
  public final HnEditText etPwd;

  @NonNull
  public final ImageView mIvEye;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlPwd;

  @NonNull
  public final TextView mTvRegist;

  @NonNull
  public final TextView mTvWx;

  @NonNull
  public final TextView mTvYk;

  /**
   * Typed LinearLayout; bind assigns the rl_forget_pwd lookup to this type, so the view behind
   * that ID must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlForgetPwd;

  @NonNull
  public final TextView tvForPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegPro;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull HnEditText etPhone,
      @NonNull HnEditText etPwd, @NonNull ImageView mIvEye, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlPwd, @NonNull TextView mTvRegist, @NonNull TextView mTvWx,
      @NonNull TextView mTvYk, @NonNull LinearLayout rlForgetPwd, @NonNull TextView tvForPwd,
      @NonNull TextView tvLogin, @NonNull TextView tvRegPro) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.mIvEye = mIvEye;
    this.mLlContent = mLlContent;
    this.mLlPwd = mLlPwd;
    this.mTvRegist = mTvRegist;
    this.mTvWx = mTvWx;
    this.mTvYk = mTvYk;
    this.rlForgetPwd = rlForgetPwd;
    this.tvForPwd = tvForPwd;
    this.tvLogin = tvLogin;
    this.tvRegPro = tvRegPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching happens only after inflation so that root stays the layout's own top view; a null
    // parent here would make addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found; a tree lacking et_pwd fails on the second step and reports et_pwd even if later IDs
    // are missing too.
    missingId: {
      id = R.id.et_phone;
      HnEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      HnEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.mIvEye;
      ImageView mIvEye = rootView.findViewById(id);
      if (mIvEye == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = rootView.findViewById(id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlPwd;
      LinearLayout mLlPwd = rootView.findViewById(id);
      if (mLlPwd == null) {
        break missingId;
      }

      id = R.id.mTvRegist;
      TextView mTvRegist = rootView.findViewById(id);
      if (mTvRegist == null) {
        break missingId;
      }

      id = R.id.mTvWx;
      TextView mTvWx = rootView.findViewById(id);
      if (mTvWx == null) {
        break missingId;
      }

      id = R.id.mTvYk;
      TextView mTvYk = rootView.findViewById(id);
      if (mTvYk == null) {
        break missingId;
      }

      id = R.id.rl_forget_pwd;
      LinearLayout rlForgetPwd = rootView.findViewById(id);
      if (rlForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_for_pwd;
      TextView tvForPwd = rootView.findViewById(id);
      if (tvForPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reg_pro;
      TextView tvRegPro = rootView.findViewById(id);
      if (tvRegPro == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, and it is checked only after all
      // twelve children are found.
      return new ActivityLoginBinding((RelativeLayout) rootView, etPhone, etPwd, mIvEye, mLlContent,
          mLlPwd, mTvRegist, mTvWx, mTvYk, rlForgetPwd, tvForPwd, tvLogin, tvRegPro);
    }
    // getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
