/*
 * Connects the change-bound-phone screen's views to HnChangeBindPhoneActivity. The constructor
 * fills the old-phone label, the phone and code inputs, the send-code button and the bind view,
 * then routes clicks on the last two to the activity's onClick through debounced listeners. Those
 * two clicked views are kept here so that unbind can detach them after nulling the activity's
 * fields. unbind can run only once.
 */
package com.zentabex.live.activity.bindPhone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public class HnChangeBindPhoneActivity_ViewBinding implements Unbinder {
  private HnChangeBindPhoneActivity target;

  private View mSendCodeView;

  private View mBindView;

  public HnChangeBindPhoneActivity_ViewBinding(HnChangeBindPhoneActivity target) {
    // The decor view is the lookup root, so this requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public HnChangeBindPhoneActivity_ViewBinding(final HnChangeBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOldPhone = Utils.findRequiredViewAsType(source, R.id.mTvOldPhone, "field 'mTvOldPhone'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", HnEditText.class);
    // The send-code button is both a field and a click source, so it is found once and then cast
    // to HnSendVerifyCodeButton.
    view = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
    target.mBtnSendCode = Utils.castView(view, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
    mSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", HnEditText.class);
    // The field is named mTvBindView but is bound to the id mTvBind and typed as a TextView.
    // Renaming either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.mTvBind, "field 'mTvBindView' and method 'onClick'");
    target.mTvBindView = Utils.castView(view, R.id.mTvBind, "field 'mTvBindView'", TextView.class);
    mBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnChangeBindPhoneActivity target = this.target;
    // target is cleared on the first call, so repeating unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOldPhone = null;
    target.mEtPhone = null;
    target.mBtnSendCode = null;
    target.mEtCode = null;
    target.mTvBindView = null;

    // Detaching the listeners releases their captured activity reference.
    mSendCodeView.setOnClickListener(null);
    mSendCodeView = null;
    mBindView.setOnClickListener(null);
    mBindView = null;
  }
}
