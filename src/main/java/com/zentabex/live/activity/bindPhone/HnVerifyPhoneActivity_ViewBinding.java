/*
 * Connects the phone-verification screen's views to HnVerifyPhoneActivity. It stores the phone
 * label and code input, and stores and wires the next and send-code views so that their clicks
 * reach the activity's onClick through debounced listeners. Those two views are kept here for
 * unbind, which clears the activity's fields, detaches the listeners and throws if called twice.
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

public class HnVerifyPhoneActivity_ViewBinding implements Unbinder {
  private HnVerifyPhoneActivity target;

  private View mNextView;

  private View mSendCodeView;

  public HnVerifyPhoneActivity_ViewBinding(HnVerifyPhoneActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HnVerifyPhoneActivity_ViewBinding(final HnVerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    // The next view is found once, cast to TextView for the field, and also given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", HnEditText.class);
    // The send-code button is cast to HnSendVerifyCodeButton, so a layout view of another type
    // under this id throws.
    view = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
    target.mBtnSendCode = Utils.castView(view, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
    mSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnVerifyPhoneActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mTvNext = null;
    target.mEtCode = null;
    target.mBtnSendCode = null;

    // Removing both listeners drops their captured reference to the activity.
    mNextView.setOnClickListener(null);
    mNextView = null;
    mSendCodeView.setOnClickListener(null);
    mSendCodeView = null;
  }
}
