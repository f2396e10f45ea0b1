/*
 * Connects the earning-bill screen's views to HnUserBillEarningActivity. The constructor finds
 * each required view under the source view, stores typed references in the activity's fields, and
 * sends clicks on the exchange, back and withdraw views to the activity's single onClick through
 * debounced listeners. The three clicked views are also kept here so that unbind can detach their
 * listeners. unbind clears the activity's fields and can run only once.
 */
package com.zentabex.live.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public class HnUserBillEarningActivity_ViewBinding implements Unbinder {
  private HnUserBillEarningActivity target;

  private View mExchangeDiamondView;

  private View mIvBackView;

  private View mTvWithdrawView;

  public HnUserBillEarningActivity_ViewBinding(HnUserBillEarningActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HnUserBillEarningActivity_ViewBinding(final HnUserBillEarningActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", SlidingTabLayout.class);
    target.mVpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'mVpBill'", ViewPager.class);
    target.mTvCion = Utils.findRequiredViewAsType(source, R.id.mTvCion, "field 'mTvCion'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.mTvBalance, "field 'mTvBalance'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast to
    // TextView. A missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_exchange_diamond, "field 'mTvChangeDiamond' and method 'onClick'");
    target.mTvChangeDiamond = Utils.castView(view, R.id.btn_exchange_diamond, "field 'mTvChangeDiamond'", TextView.class);
    mExchangeDiamondView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and withdraw views only get listeners and no activity field, so this binding holds
    // the only references it uses to detach them later.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWithdraw, "method 'onClick'");
    mTvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnUserBillEarningActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVpBill = null;
    target.mTvCion = null;
    target.mTvBalance = null;
    target.mTvChangeDiamond = null;

    // Removing the listeners drops their captured reference to the activity, which the nulled
    // fields alone would not release.
    mExchangeDiamondView.setOnClickListener(null);
    mExchangeDiamondView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvWithdrawView.setOnClickListener(null);
    mTvWithdrawView = null;
  }
}
