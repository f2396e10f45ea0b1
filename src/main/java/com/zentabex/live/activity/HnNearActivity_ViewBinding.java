/*
 * Binds HnNearActivity's tab strip and pager fields and routes clicks on the back button to
 * onViewClicked. The clicked view is kept in a field so that unbind can detach its listener.
 */
package com.zentabex.live.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public class HnNearActivity_ViewBinding implements Unbinder {
  private HnNearActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View mIbBackView;

  public HnNearActivity_ViewBinding(HnNearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnNearActivity_ViewBinding(final HnNearActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIbBack, "method 'onViewClicked'");
    mIbBackView = view;
    // The debouncing listener ignores a quick second tap, so one tap on the back button leads to
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HnNearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    mIbBackView.setOnClickListener(null);
    mIbBackView = null;
  }
}
