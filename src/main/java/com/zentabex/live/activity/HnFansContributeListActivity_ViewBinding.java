/*
 * Looks up the contribution list screen's RadioGroup and ViewPager by id and stores them on the
 * activity. A missing id or a view of another class makes the lookup throw. Unbind nulls both
 * fields and the stored target, so a second unbind throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnFansContributeListActivity_ViewBinding implements Unbinder {
  private HnFansContributeListActivity target;

  public HnFansContributeListActivity_ViewBinding(HnFansContributeListActivity target) {
    // The lookups search the decor view, which holds the whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HnFansContributeListActivity_ViewBinding(HnFansContributeListActivity target, View source) {
    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.mRg, "field 'mRg'", RadioGroup.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HnFansContributeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
    target.mVp = null;
  }
}
