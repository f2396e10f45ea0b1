/*
 * Looks up the vertical-scrolling view pager by id under a root view and stores it in the
 * activity's mViewPager field, and unbind clears that field again. There are no click bindings, so
 * unbind only drops the target and the one view reference.
 */
package com.zentabex.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.viewpager.HnVerticalScrollViewPager;

public class HnVideoDetailActivity_ViewBinding implements Unbinder {
  private HnVideoDetailActivity target;

  public HnVideoDetailActivity_ViewBinding(HnVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnVideoDetailActivity_ViewBinding(HnVideoDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a HnVerticalScrollViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", HnVerticalScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HnVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
