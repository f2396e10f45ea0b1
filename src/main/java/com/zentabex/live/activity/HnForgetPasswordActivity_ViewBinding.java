/*
 * Binds the password-reset screen: the phone, code and new-password inputs are looked up by id
 * into the activity's fields. The check icon, submit button and send-code button are also bound
 * and hooked to the activity's onClick through debouncing listeners. References to those three
 * views are kept so that unbind can remove their listeners after nulling the fields. A binding can
 * be unbound once; a second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public class HnForgetPasswordActivity_ViewBinding implements Unbinder {
  private HnForgetPasswordActivity target;

  /**
   * Only the three clickable views are kept, because only they carry listeners that must be
   * removed.
   */
  private View ivCheckView;
  private View forLonginBtnView;
  private View mBtnSendCodeView;

  public HnForgetPasswordActivity_ViewBinding(HnForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnForgetPasswordActivity_ViewBinding(final HnForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The inputs have no handlers, so they need only a typed lookup. A missing id or a view of the
    // wrong class throws an IllegalStateException that names the field.
    target.mForPhoneEt = Utils.findRequiredViewAsType(source, R.id.for_phone_et, "field 'mForPhoneEt'", HnEditText.class);
    target.mForCodeEt = Utils.findRequiredViewAsType(source, R.id.for_code_et, "field 'mForCodeEt'", HnEditText.class);
    target.mForPasswordEt = Utils.findRequiredViewAsType(source, R.id.for_password_et, "field 'mForPasswordEt'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onClick'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_longin_btn, "field 'mForLonginBtn' and method 'onClick'");
    target.mForLonginBtn = Utils.castView(view, R.id.for_longin_btn, "field 'mForLonginBtn'", TextView.class);
    forLonginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
    // The cast fails if the layout holds a view of some other class under this id.
    target.mBtnSendCode = Utils.castView(view, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
    mBtnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnForgetPasswordActivity target = this.target;
    // A null target marks a cleared binding, so a repeated unbind fails here rather than on the
    // already nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForPhoneEt = null;
    target.mForCodeEt = null;
    target.mForPasswordEt = null;
    target.mIvCheck = null;
    target.mForLonginBtn = null;
    target.mBtnSendCode = null;

    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    forLonginBtnView.setOnClickListener(null);
    forLonginBtnView = null;
    mBtnSendCodeView.setOnClickListener(null);
    mBtnSendCodeView = null;
  }
}
