/*
 * Binds a live-home fragment's views from an inflated layout and routes their clicks back to it.
 * The constructor looks up each required view in source, stores most of them in the fragment's
 * fields, and attaches debouncing click listeners that forward to the fragment's onClick. The
 * binding keeps its own references to the clicked views so unbind can later detach the listeners
 * and null the fragment's fields. Construct once per view hierarchy and call unbind at most once.
 */
package com.zentabex.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public class HnHomeLiveFragment_ViewBinding implements Unbinder {
  private HnHomeLiveFragment target;

  /**
   * Kept only so unbind can remove listeners; for the tab icon this is the sole reference, since
   * the fragment gets no field for it.
   */
  private View mIvRightView;

  private View mIvLeftView;

  private View mIvTabView;

  public HnHomeLiveFragment_ViewBinding(final HnHomeLiveFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException quoting the description when the id is absent,
    // so a layout lacking any of these views fails here.
    target.mHomeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mHomeViewpager'", ViewPager.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvRight, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // All three listeners call the same onClick, passing the clicked view, and drop repeated
    // clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvLeft, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.mIvLeft, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvTab, "method 'onClick'");
    mIvTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnHomeLiveFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeViewpager = null;
    target.mRlTitle = null;
    target.mIvRight = null;
    target.mIvLeft = null;
    target.mSlidTab = null;

    // Removing listeners drops the anonymous classes, which capture the fragment, from the views.
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mIvTabView.setOnClickListener(null);
    mIvTabView = null;
  }
}
