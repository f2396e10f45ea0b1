/*
 * Wires the nickname-editing screen's sign EditText and count TextView into the activity's fields
 * by id when constructed, and unbind nulls both fields again. Unbind clears the stored target
 * first, so a binding can be unbound only once.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnEditNickInfoActivity_ViewBinding implements Unbinder {
  private HnEditNickInfoActivity target;

  /**
   * The lookups search the window's decor view, so the activity's layout must already be set.
   */
  public HnEditNickInfoActivity_ViewBinding(HnEditNickInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnEditNickInfoActivity_ViewBinding(HnEditNickInfoActivity target, View source) {
    this.target = target;

    target.mEdSign = Utils.findRequiredViewAsType(source, R.id.mEdSign, "field 'mEdSign'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HnEditNickInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdSign = null;
    target.mTvNum = null;
  }
}
