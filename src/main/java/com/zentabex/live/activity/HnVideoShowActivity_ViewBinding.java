/*
 * Looks up a banner, a scrollable layout, a pull-to-refresh layout and a frame layout by id under
 * a root view and stores them in the activity's fields. No views get click listeners, so unbind
 * only clears these four fields.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

public class HnVideoShowActivity_ViewBinding implements Unbinder {
  private HnVideoShowActivity target;

  public HnVideoShowActivity_ViewBinding(HnVideoShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnVideoShowActivity_ViewBinding(HnVideoShowActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", ConvenientBanner.class);
    // Two fields are bound from ids that differ from the field names, scrollable_layout and
    // fl_content, so renaming those layout ids must also change this code.
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HnVideoShowActivity target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mScrollableLayout = null;
    target.mRefresh = null;
    target.mFlContent = null;
  }
}
