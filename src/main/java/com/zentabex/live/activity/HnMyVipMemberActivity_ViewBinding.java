/*
 * Binds the views of HnMyVipMemberActivity to its fields and later clears them. The constructor
 * looks up each view by id and type in a root view and assigns it to the activity, and unbind sets
 * every field back to null. A binding can be unbound only once.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public class HnMyVipMemberActivity_ViewBinding implements Unbinder {
  private HnMyVipMemberActivity target;

  public HnMyVipMemberActivity_ViewBinding(HnMyVipMemberActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HnMyVipMemberActivity_ViewBinding(HnMyVipMemberActivity target, View source) {
    this.target = target;

    // The layout id here (activity_my_vip) and on the other fields need not match the field name.
    // The quoted text is only used in the exception thrown when the view is missing or has another
    // type.
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_vip, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", HnSkinTextView.class);
    target.mTvLong = Utils.findRequiredViewAsType(source, R.id.mTvLong, "field 'mTvLong'", TextView.class);
    target.mTvRenew = Utils.findRequiredViewAsType(source, R.id.mTvRenew, "field 'mTvRenew'", TextView.class);
    target.targetView = Utils.findRequiredViewAsType(source, R.id.vip_target, "field 'targetView'", RecyclerView.class);
    target.costView = Utils.findRequiredViewAsType(source, R.id.vip_cost, "field 'costView'", TextView.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.vip_pay, "field 'payView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference and clears the field before nulling the views, so a second unbind call
    // hits the check and throws instead of running again.
    HnMyVipMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHnLoadingLayout = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvLevel = null;
    target.mTvLong = null;
    target.mTvRenew = null;
    target.targetView = null;
    target.costView = null;
    target.payView = null;
  }
}
