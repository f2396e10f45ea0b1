/*
 * Wraps the inflated phone-binding layout and holds typed references to its six required child
 * views, each found once by ID so callers need no further lookups. An instance comes either from
 * inflate, which inflates the layout resource and passes the result to bind, or from bind called
 * directly on a view that already exists. bind stops at the first child it cannot find and throws
 * a NullPointerException naming that ID, so a returned instance always has every field set.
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

public final class ActivityFirstBindPhoneBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final TextView mEtBind;

  @NonNull
  public final HnEditText mEtCode;

  @NonNull
  public final HnEditText mEtPhone;

  @NonNull
  public final HnEditText mEtPwd;

  @NonNull
  public final ImageView mIvEye;

  private ActivityFirstBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HnSendVerifyCodeButton mBtnSendCode, @NonNull TextView mEtBind,
      @NonNull HnEditText mEtCode, @NonNull HnEditText mEtPhone, @NonNull HnEditText mEtPwd,
      @NonNull ImageView mIvEye) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtBind = mEtBind;
    this.mEtCode = mEtCode;
    this.mEtPhone = mEtPhone;
    this.mEtPwd = mEtPwd;
    this.mIvEye = mIvEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root and must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, because LayoutInflater returns the
    // parent instead of the inflated layout when it attaches, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_first_bind_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id still
    // names the view that was missing. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton mBtnSendCode = rootView.findViewById(id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mEtBind;
      TextView mEtBind = rootView.findViewById(id);
      if (mEtBind == null) {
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

      id = R.id.mEtPwd;
      HnEditText mEtPwd = rootView.findViewById(id);
      if (mEtPwd == null) {
        break missingId;
      }

      id = R.id.mIvEye;
      ImageView mIvEye = rootView.findViewById(id);
      if (mIvEye == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other kind of view passed to
      // bind fails here with a ClassCastException.
      return new ActivityFirstBindPhoneBinding((LinearLayout) rootView, mBtnSendCode, mEtBind,
          mEtCode, mEtPhone, mEtPwd, mIvEye);
    }
    // Reached only through a break. For example, if mEtCode is absent, id holds R.id.mEtCode, and
    // the message ends with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
