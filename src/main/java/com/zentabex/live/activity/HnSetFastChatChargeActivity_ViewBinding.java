/*
 * Binds the amount input and the coin name label of a charge-setting activity to its fields, then
 * nulls them on unbind. Each lookup throws if its view is missing or has another type.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnSetFastChatChargeActivity_ViewBinding implements Unbinder {
  private HnSetFastChatChargeActivity target;

  public HnSetFastChatChargeActivity_ViewBinding(HnSetFastChatChargeActivity target) {
    // Takes the root from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HnSetFastChatChargeActivity_ViewBinding(HnSetFastChatChargeActivity target, View source) {
    this.target = target;

    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.mEtMoney, "field 'mEtMoney'", EditText.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
  }

  @Override
  public void unbind() {
    HnSetFastChatChargeActivity target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mTvCoinName = null;
  }
}
