/*
 * Looks up an image view, two text views, a text view that is also clickable and a loading layout
 * by id under a root view, and stores them in the activity's fields. Clicks on that clickable view
 * and on one more view both go to the activity's single onClick(View) handler, which tells them
 * apart by the view passed in. The one-argument constructor uses the window's decor view as the
 * root, so it only finds the views once the activity's content view is set. unbind undoes all of
 * this and may be called only once.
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

public class HnVideoAuthStatueActivity_ViewBinding implements Unbinder {
  private HnVideoAuthStatueActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener, separately from the activity field
   * that points at the same view.
   */
  private View mTvSumbitView;

  private View mIvBackView;

  public HnVideoAuthStatueActivity_ViewBinding(HnVideoAuthStatueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnVideoAuthStatueActivity_ViewBinding(final HnVideoAuthStatueActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvStatue = Utils.findRequiredViewAsType(source, R.id.mIvStatue, "field 'mIvStatue'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'mTvDetail'", TextView.class);
    // Found once as a plain View, because the same view is both cast into the activity field and
    // given the click listener below; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.mTvSumbit, "field 'mTvSumbit' and method 'onClick'");
    target.mTvSumbit = Utils.castView(view, R.id.mTvSumbit, "field 'mTvSumbit'", TextView.class);
    mTvSumbitView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", HnLoadingLayout.class);
    // This view only handles clicks and has no activity field, so it is kept as a plain View and
    // never cast.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnVideoAuthStatueActivity target = this.target;
    // Clearing target first makes any second unbind call fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatue = null;
    target.mTvState = null;
    target.mTvDetail = null;
    target.mTvSumbit = null;
    target.loading = null;

    mTvSumbitView.setOnClickListener(null);
    mTvSumbitView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
