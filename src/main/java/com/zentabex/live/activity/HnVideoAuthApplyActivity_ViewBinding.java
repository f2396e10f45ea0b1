/*
 * Binds the views of an activity's layout to that activity's fields and sends their clicks to its
 * onClick method. The constructor looks up each view by id and stores it in the matching field on
 * the target. Five clickable views also get a listener that forwards the clicked view to
 * target.onClick, so the activity tells them apart by the view passed in. unbind later clears
 * those fields and listeners and may be called only once.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;
import com.zentabex.live.widget.squprogress.SquareProgressBar;

public class HnVideoAuthApplyActivity_ViewBinding implements Unbinder {
  private HnVideoAuthApplyActivity target;

  /**
   * Each clickable view is kept here, separately from the target's fields, so unbind can remove
   * its listener even though mTvSumbit has no field on the target.
   */
  private View ivBackView;

  private View ivAddView;

  private View tvEditView;

  private View sqProView;

  private View tvSumbitView;

  public HnVideoAuthApplyActivity_ViewBinding(HnVideoAuthApplyActivity target) {
    // The lookup starts at the window's decor view, so the activity's layout must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HnVideoAuthApplyActivity_ViewBinding(final HnVideoAuthApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing; the same
    // found view is then cast and stored.
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvAdd, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.mIvAdd, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvStatue = Utils.findRequiredViewAsType(source, R.id.mTvStatue, "field 'mTvStatue'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'mTvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvEdit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.mTvEdit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLAdd = Utils.findRequiredViewAsType(source, R.id.mLLAdd, "field 'mLLAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mSqPro, "field 'mSqPro' and method 'onClick'");
    target.mSqPro = Utils.castView(view, R.id.mSqPro, "field 'mSqPro'", SquareProgressBar.class);
    sqProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.mTvProgress, "field 'mTvProgress'", TextView.class);
    target.mLlPublishing = Utils.findRequiredViewAsType(source, R.id.mLlPublishing, "field 'mLlPublishing'", LinearLayout.class);
    target.mLlPublished = Utils.findRequiredViewAsType(source, R.id.mLlPublished, "field 'mLlPublished'", LinearLayout.class);
    target.mLLPro = Utils.findRequiredViewAsType(source, R.id.mLLPro, "field 'mLLPro'", LinearLayout.class);
    // This view is looked up only to attach the click listener, so no field on the target receives
    // it.
    view = Utils.findRequiredView(source, R.id.mTvSumbit, "method 'onClick'");
    tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnVideoAuthApplyActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvAdd = null;
    target.mTvTitle = null;
    target.mTvStatue = null;
    target.mTvDetail = null;
    target.mTvEdit = null;
    target.mLLAdd = null;
    target.mSqPro = null;
    target.mTvProgress = null;
    target.mLlPublishing = null;
    target.mLlPublished = null;
    target.mLLPro = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer hold it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    sqProView.setOnClickListener(null);
    sqProView = null;
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
  }
}
