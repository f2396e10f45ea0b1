/*
 * Connects the expense-bill screen's tab strip and pager to HnUserBillExpenseActivity. There are
 * no click handlers, so the binding only fills two activity fields and clears them again in
 * unbind.
 */
package com.zentabex.live.activity.account;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public class HnUserBillExpenseActivity_ViewBinding implements Unbinder {
  private HnUserBillExpenseActivity target;

  public HnUserBillExpenseActivity_ViewBinding(HnUserBillExpenseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HnUserBillExpenseActivity_ViewBinding(HnUserBillExpenseActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", SlidingTabLayout.class);
    target.mVpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'mVpBill'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HnUserBillExpenseActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVpBill = null;
  }
}
