/*
 * Looks up the dialog's description text, cancel and OK buttons and button container in the source
 * view and stores them on the target. It routes clicks on both buttons to the target's single
 * onClick through debouncing listeners. The constructor does all binding at once, and unbind may
 * run only once afterwards: it clears the fields and detaches the listeners through the two button
 * references kept here.
 */
package com.zentabex.live.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;

/**
 * 版本更新
 */
public class HnUpGradeDialog_ViewBinding implements Unbinder {
  private HnUpGradeDialog target;

  /**
   * Kept so unbind can still detach the cancel button's listener after the target's field is
   * cleared.
   */
  private View view7f0907af;

  private View view7f0907b2;

  public HnUpGradeDialog_ViewBinding(final HnUpGradeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without one of these views fails at bind time.
    target.mPxDialogDescription = Utils.findRequiredViewAsType(source, R.id.px_dialog_description, "field 'mPxDialogDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.px_dialog_cancel, "field 'mPxDialogCancel' and method 'onClick'");
    target.mPxDialogCancel = Utils.castView(view, R.id.px_dialog_cancel, "field 'mPxDialogCancel'", Button.class);
    view7f0907af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.px_dialog_ok, "field 'mPxDialogOk' and method 'onClick'");
    target.mPxDialogOk = Utils.castView(view, R.id.px_dialog_ok, "field 'mPxDialogOk'", Button.class);
    view7f0907b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDialogBtnContainer = Utils.findRequiredViewAsType(source, R.id.dialog_btn_container, "field 'mDialogBtnContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HnUpGradeDialog target = this.target;
    // A second unbind call lands here because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPxDialogDescription = null;
    target.mPxDialogCancel = null;
    target.mPxDialogOk = null;
    target.mDialogBtnContainer = null;

    view7f0907af.setOnClickListener(null);
    view7f0907af = null;
    view7f0907b2.setOnClickListener(null);
    view7f0907b2 = null;
  }
}
