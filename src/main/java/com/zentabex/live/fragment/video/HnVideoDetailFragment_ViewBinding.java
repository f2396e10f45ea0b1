/*
 * Binds the video detail fragment's views with ButterKnife and detaches them again. The
 * constructor looks up each required view in source, stores twelve of them into the fragment's
 * fields and gives eleven a debounced click listener. Every listener forwards the clicked view to
 * the same target.onClick. The eleven clicked views are also kept in this object's own fields, so
 * unbind can remove their listeners after nulling the fragment's view fields. Each binding allows
 * only one unbind.
 */
package com.zentabex.live.fragment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public class HnVideoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which uses it to detect a second call.
   */
  private HnVideoDetailFragment target;

  /**
   * This and the other View fields below keep clicked views only so unbind can remove their
   * listeners.
   */
  private View mIvImgView;

  private View mTvFouseView;

  private View mIvZanView;

  private View mIvCommView;

  private View mIvShareView;

  private View mTvChatVideoView;

  private View mIvBackView;

  private View mTvCommTextView;

  private View mVideoViewView;

  private View mTvFinishView;

  private View mTvGoToView;

  public HnVideoDetailFragment_ViewBinding(final HnVideoDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onClick'");
    // castView throws if the found view is not a FrescoImageView.
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    mIvImgView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then hands the clicked view to the
    // fragment's shared onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvBg is only assigned a view, with no listener, so no view is kept for unbind.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvFouse, "field 'mTvFouse' and method 'onClick'");
    target.mTvFouse = Utils.castView(view, R.id.mTvFouse, "field 'mTvFouse'", TextView.class);
    mTvFouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
    // The view with id mIvZan goes into the fragment field mTvZan and must be a TextView.
    view = Utils.findRequiredView(source, R.id.mIvZan, "field 'mTvZan' and method 'onClick'");
    target.mTvZan = Utils.castView(view, R.id.mIvZan, "field 'mTvZan'", TextView.class);
    mIvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvComm, "field 'mTvComm' and method 'onClick'");
    target.mTvComm = Utils.castView(view, R.id.mIvComm, "field 'mTvComm'", TextView.class);
    mIvCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mTvShare' and method 'onClick'");
    target.mTvShare = Utils.castView(view, R.id.mIvShare, "field 'mTvShare'", TextView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvChatVideo, "field 'mTvChatVideo' and method 'onClick'");
    // This clickable view must be a LinearLayout, not a TextView.
    target.mTvChatVideo = Utils.castView(view, R.id.mTvChatVideo, "field 'mTvChatVideo'", LinearLayout.class);
    mTvChatVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDialogDetail = Utils.findRequiredViewAsType(source, R.id.mTvDialogDetail, "field 'mTvDialogDetail'", TextView.class);
    target.mRlPayDialog = Utils.findRequiredViewAsType(source, R.id.mRlPayDialog, "field 'mRlPayDialog'", RelativeLayout.class);
    // From here on, views get only a click listener and no fragment field, so this object's fields
    // are their only reference.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.mTvComm is a separate id from R.id.mIvComm; the fragment's mTvComm field holds the
    // mIvComm view, not this one.
    view = Utils.findRequiredView(source, R.id.mTvComm, "method 'onClick'");
    mTvCommTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mVideoView, "method 'onClick'");
    mVideoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinish, "method 'onClick'");
    mTvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGoTo, "method 'onClick'");
    mTvGoToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment reference is copied and this.target is cleared before any other work, so a
    // second unbind throws instead of running twice.
    HnVideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding onto views after unbinding.
    target.mIvImg = null;
    target.mIvBg = null;
    target.mTvFouse = null;
    target.mIvPlay = null;
    target.mTvZan = null;
    target.mTvComm = null;
    target.mTvShare = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvChatVideo = null;
    target.mTvDialogDetail = null;
    target.mRlPayDialog = null;

    // Removing each listener releases the anonymous listener that captured target, so later clicks
    // no longer reach the fragment.
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;
    mTvFouseView.setOnClickListener(null);
    mTvFouseView = null;
    mIvZanView.setOnClickListener(null);
    mIvZanView = null;
    mIvCommView.setOnClickListener(null);
    mIvCommView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mTvChatVideoView.setOnClickListener(null);
    mTvChatVideoView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvCommTextView.setOnClickListener(null);
    mTvCommTextView = null;
    mVideoViewView.setOnClickListener(null);
    mVideoViewView = null;
    mTvFinishView.setOnClickListener(null);
    mTvFinishView = null;
    mTvGoToView.setOnClickListener(null);
    mTvGoToView = null;
  }
}
