/*
 * Binds an auth-state activity's views and click handlers from a view tree, then releases them
 * again. The constructor finds each required view by id and stores it in the activity's fields.
 * Clicks on the back image and the reauth text both go to the activity's onClick. unbind undoes
 * both steps and may run only once.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public class HnAuthStateActivity_ViewBinding implements Unbinder {
  private HnAuthStateActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's own field has been nulled.
   */
  private View mIvBackView;

  private View mTvReauthView;

  public HnAuthStateActivity_ViewBinding(HnAuthStateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HnAuthStateActivity_ViewBinding(final HnAuthStateActivity target, View source) {
    this.target = target;

    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mIvState2 = Utils.findRequiredViewAsType(source, R.id.mIvState2, "field 'mIvState2'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The debouncing listener filters rapid repeated clicks before passing the clicked view to
    // onClick, which must tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reauth, "field 'mTvReauth' and method 'onClick'");
    target.mTvReauth = Utils.castView(view, R.id.tv_reauth, "field 'mTvReauth'", TextView.class);
    mTvReauthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
  }

  @Override
  public void unbind() {
    HnAuthStateActivity target = this.target;
    // A second unbind call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvState = null;
    target.mIvState2 = null;
    target.mIvBack = null;
    target.mTvDetail = null;
    target.mTvState = null;
    target.mTvReauth = null;
    target.mLoading = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, each of which
    // references the activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvReauthView.setOnClickListener(null);
    mTvReauthView = null;
  }
}
