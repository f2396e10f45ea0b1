/*
 * Binds the big picture screen's image and container views and forwards taps on the container to
 * the activity's onClick. The container is also kept in llView so that unbind can detach its
 * listener. unbind nulls the fields and throws if called a second time.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public class PicBigActivity_ViewBinding implements Unbinder {
  private PicBigActivity target;

  private View llView;

  public PicBigActivity_ViewBinding(PicBigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicBigActivity_ViewBinding(final PicBigActivity target, View source) {
    this.target = target;

    target.userIc = Utils.findRequiredViewAsType(source, R.id.user_ic, "field 'userIc'", FrescoImageView.class);
    // One lookup serves both the field and the click handler, so its failure message names both
    // uses.
    View view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onClick'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llView = view;
    // The debounced listener drops taps that follow the previous one too closely, rather than
    // passing each one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicBigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIc = null;
    target.ll = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    llView.setOnClickListener(null);
    llView = null;
  }
}
