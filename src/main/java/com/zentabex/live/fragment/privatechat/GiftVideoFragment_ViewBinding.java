/*
 * Wires a fragment's two clickable layouts, ll_gift and ll_video, to its one onClick handler and
 * undoes that wiring later. The constructor attaches debouncing listeners that forward to
 * target.onClick; unbind detaches both, drops every reference and may run only once.
 */
package com.zentabex.live.fragment.privatechat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class GiftVideoFragment_ViewBinding implements Unbinder {
  private GiftVideoFragment target;

  private View view2131296368;

  private View view2131296396;

  public GiftVideoFragment_ViewBinding(final GiftVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks each id up under the source view; keeping the found views in fields
    // lets unbind reach the same views later.
    view = Utils.findRequiredView(source, R.id.ll_gift, "method 'onClick'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onClick'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
