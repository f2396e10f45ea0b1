/*
 * Binds an activity's views and click handling to widgets found by id under a root view, then
 * releases them on unbind. The constructor looks up each required view, casts it and stores it in
 * the activity's fields. The agreement view also gets a debounced click listener that forwards to
 * the activity's onClick. Unbind works once per binding; a second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public class HnMyRechargeActivity_ViewBinding implements Unbinder {
  private HnMyRechargeActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvAgreementView;

  public HnMyRechargeActivity_ViewBinding(HnMyRechargeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HnMyRechargeActivity_ViewBinding(final HnMyRechargeActivity target, View source) {
    this.target = target;

    target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tvMoeny'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    // Found untyped first because the same view serves the field and the listener.
    View view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnMyRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail the check above.
    this.target = null;

    target.tvMoeny = null;
    target.mTvId = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mHnLoadingLayout = null;
    target.tvAgreement = null;

    // Removing the listener drops its reference to the activity.
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
