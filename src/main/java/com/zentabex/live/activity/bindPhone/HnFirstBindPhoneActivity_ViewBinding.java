/*
 * Connects the first-time phone-binding screen's views to HnFirstBindPhoneActivity. The phone and
 * code inputs are only stored. The send-code button, the eye icon and the bind view are stored and
 * also send clicks to the activity's single onClick, which must tell them apart by the view passed
 * in. Those three views are kept in fields here so that unbind can remove their listeners after
 * clearing the activity's references, and unbind can run only once.
 */
package com.zentabex.live.activity.bindPhone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public class HnFirstBindPhoneActivity_ViewBinding implements Unbinder {
  private HnFirstBindPhoneActivity target;

  private View mSendCodeView;

  private View mEyeView;

  private View mBindView;

  public HnFirstBindPhoneActivity_ViewBinding(HnFirstBindPhoneActivity target) {
    // Looks up views under the window's decor view, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public HnFirstBindPhoneActivity_ViewBinding(final HnFirstBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", HnEditText.class);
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
    // The eye icon is found once, then cast to ImageView for the field and given a debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.mIvEye, "field 'mIvEye' and method 'onClick'");
    target.mIvEye = Utils.castView(view, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
    mEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id mEtBind is cast to TextView for the field mTvBindView. A layout whose view with this
    // id is not a TextView makes castView throw.
    view = Utils.findRequiredView(source, R.id.mEtBind, "field 'mTvBindView' and method 'onClick'");
    target.mTvBindView = Utils.castView(view, R.id.mEtBind, "field 'mTvBindView'", TextView.class);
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
    HnFirstBindPhoneActivity target = this.target;
    // A repeated unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mBtnSendCode = null;
    target.mEtCode = null;
    target.mIvEye = null;
    target.mTvBindView = null;

    // Each listener holds the captured target, so removing them lets the activity be released.
    mSendCodeView.setOnClickListener(null);
    mSendCodeView = null;
    mEyeView.setOnClickListener(null);
    mEyeView = null;
    mBindView.setOnClickListener(null);
    mBindView = null;
  }
}
