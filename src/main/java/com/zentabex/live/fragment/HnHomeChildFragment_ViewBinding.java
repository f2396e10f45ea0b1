/*
 * Binds the fragment's tab strip, view pager, scrollable layout, refresh frame, header view,
 * search icon and top bar from the source view onto the target's fields. Debounced clicks on the
 * search icon go to the target's onClick. Every lookup is required, so a missing id or a wrong
 * view type throws while binding. unbind clears these fields and the search icon's listener, and
 * throws IllegalStateException if it is called a second time.
 */
package com.zentabex.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

public class HnHomeChildFragment_ViewBinding implements Unbinder {
  private HnHomeChildFragment target;

  /**
   * Holds the search icon separately so unbind can still remove its listener after the target's
   * field is nulled.
   */
  private View view7f090440;

  public HnHomeChildFragment_ViewBinding(final HnHomeChildFragment target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    // Bound as a plain View because no cast type is requested for the header.
    target.mViewHead = Utils.findRequiredView(source, R.id.mViewHead, "field 'mViewHead'");
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view7f090440 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRlTop, "field 'mRlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HnHomeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing makes a repeated unbind fail at the check above instead
    // of touching the fragment again.
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mScrollableLayout = null;
    target.mRefresh = null;
    target.mViewHead = null;
    target.mIvSearch = null;
    target.mRlTop = null;

    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
