/*
 * Looks up an edit text, three text views and an image view by id under a root view and stores
 * them in the activity's fields. Four views get debounced click listeners that all call the
 * activity's single onClick(View). One of them is also stored as a field, so it is looked up once
 * and then cast. The one-argument constructor binds against the window's decor view. unbind clears
 * the five fields, detaches the four listeners and throws if it is called again.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public class HnVideoPublishBeforeActivity_ViewBinding implements Unbinder {
  private HnVideoPublishBeforeActivity target;

  private View mTvSaveView;

  private View mIvBackView;

  private View mLlCateView;

  private View mTvPublishView;

  public HnVideoPublishBeforeActivity_ViewBinding(HnVideoPublishBeforeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnVideoPublishBeforeActivity_ViewBinding(final HnVideoPublishBeforeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.mEtTitle, "field 'mEtTitle'", HnEditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mTvCate = Utils.findRequiredViewAsType(source, R.id.mTvCate, "field 'mTvCate'", TextView.class);
    target.mIvCate = Utils.findRequiredViewAsType(source, R.id.mIvCate, "field 'mIvCate'", ImageView.class);
    // Looked up as a plain View first so the same instance can be cast into the TextView field and
    // also get the listener; a wrong type throws in castView.
    view = Utils.findRequiredView(source, R.id.mTvSave, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    mTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining three click views have no activity fields, so they are kept only in this
    // binding's own fields.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCate, "method 'onClick'");
    mLlCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPublish, "method 'onClick'");
    mTvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnVideoPublishBeforeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind call hits the check above.
    this.target = null;

    target.mEtTitle = null;
    target.mTvNum = null;
    target.mTvCate = null;
    target.mIvCate = null;
    target.mTvSave = null;

    // Each detach must run before its field is nulled, since the field is the only reference this
    // binding keeps to that view.
    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mLlCateView.setOnClickListener(null);
    mLlCateView = null;
    mTvPublishView.setOnClickListener(null);
    mTvPublishView = null;
  }
}
