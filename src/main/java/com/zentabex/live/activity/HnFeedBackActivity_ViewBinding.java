/*
 * Binds the feedback screen's views into the activity: two text inputs, three picture slots, an
 * add button, a commit button and a container are found by id. The five clickable views all route
 * to the activity's single onClick, which must tell them apart by the view it receives. Their raw
 * references are kept here so unbind can detach the listeners after nulling the activity's fields.
 * Unbind throws if called twice.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public class HnFeedBackActivity_ViewBinding implements Unbinder {
  private HnFeedBackActivity target;

  /**
   * These are kept apart from the activity's fields because unbind nulls those fields first and
   * still needs the views to remove their listeners.
   */
  private View ivPic1View;
  private View ivPic2View;
  private View ivPic3View;
  private View ivAddView;
  private View tvCommitView;

  public HnFeedBackActivity_ViewBinding(HnFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnFeedBackActivity_ViewBinding(final HnFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
    // The lookup and the cast are separate because the untyped view is also stored and given a
    // listener. The description string goes into the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
    target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", FrescoImageView.class);
    ivPic1View = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", FrescoImageView.class);
    ivPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3' and method 'onClick'");
    target.ivPic3 = Utils.castView(view, R.id.iv_pic3, "field 'ivPic3'", FrescoImageView.class);
    ivPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etWay = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'etWay'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container has no click handler, so a single typed lookup is enough.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HnFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etData = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivAdd = null;
    target.etWay = null;
    target.tvCommit = null;
    target.llAdd = null;

    // Without removing the listeners, the views would keep holding the anonymous listeners, and
    // through them the activity.
    ivPic1View.setOnClickListener(null);
    ivPic1View = null;
    ivPic2View.setOnClickListener(null);
    ivPic2View = null;
    ivPic3View.setOnClickListener(null);
    ivPic3View = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
