/*
 * Looks up a square progress bar, a progress text and two linear layouts by id under a root view
 * and stores them in the activity's fields, and attaches debounced click listeners to five more
 * views. All five listeners call the activity's single onClick(View), so the handler must tell the
 * views apart by their ids. The one-argument constructor takes the window's decor view as the
 * root, so the content view must already be set. unbind nulls the four view fields, detaches all
 * five listeners and then refuses a second call.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;
import com.zentabex.live.widget.squprogress.SquareProgressBar;

public class HnVideoPublishActivity_ViewBinding implements Unbinder {
  private HnVideoPublishActivity target;

  /**
   * Each of these five fields keeps a click source that has no activity field of its own, so
   * unbind can still reach it to remove the listener.
   */
  private View mIvBackView;

  private View mIvQqView;

  private View mIvWxView;

  private View mIvSinaView;

  private View mIvFrindView;

  public HnVideoPublishActivity_ViewBinding(HnVideoPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnVideoPublishActivity_ViewBinding(final HnVideoPublishActivity target, View source) {
    this.target = target;

    // One local is reused for each click view in turn; each value is copied into its own field
    // before the variable is overwritten.
    View view;
    // Each lookup throws if its id is missing under source or the view has another type, so a
    // layout without one of these views fails at bind time, not later.
    target.mSp = Utils.findRequiredViewAsType(source, R.id.mSp, "field 'mSp'", SquareProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.mTvProgress, "field 'mTvProgress'", TextView.class);
    target.mLlPublishing = Utils.findRequiredViewAsType(source, R.id.mLlPublishing, "field 'mLlPublishing'", LinearLayout.class);
    target.mLlPublished = Utils.findRequiredViewAsType(source, R.id.mLlPublished, "field 'mLlPublished'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    // The listener holds the final target and calls onClick only while the activity stays bound;
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvQq, "method 'onClick'");
    mIvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvWx, "method 'onClick'");
    mIvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSina, "method 'onClick'");
    mIvSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvFrind, "method 'onClick'");
    mIvFrindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnVideoPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSp = null;
    target.mTvProgress = null;
    target.mLlPublishing = null;
    target.mLlPublished = null;

    // The listeners are removed as well as the fields being cleared, because each listener holds
    // the activity and a view that outlives the binding would otherwise keep it alive.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvQqView.setOnClickListener(null);
    mIvQqView = null;
    mIvWxView.setOnClickListener(null);
    mIvWxView = null;
    mIvSinaView.setOnClickListener(null);
    mIvSinaView = null;
    mIvFrindView.setOnClickListener(null);
    mIvFrindView = null;
  }
}
