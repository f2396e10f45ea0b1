/*
 * Looks up the home screen's views by id under a root view and stores them in the activity's
 * fields, so the activity's layout must already be inflated. Six of those views also get click
 * listeners that filter rapid repeated taps and send every click to the activity's single onClick.
 * The click views are also kept here so that unbind can later null every field, detach each
 * listener and mark the binding as cleared.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;
import com.reslibrarytwo.HnSkinTextView;

public class HnUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private HnUserHomeActivity target;

  /**
   * This and the five fields below hold the clickable views, so unbind can still remove their
   * listeners after the activity's own fields are nulled.
   */
  private View mIvBackView;

  private View mIvMoreView;

  private View mIvShareView;

  private View mTvFocusView;

  private View mTvChatView;

  private View mTvChatVideoView;

  @UiThread
  public HnUserHomeActivity_ViewBinding(HnUserHomeActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnUserHomeActivity_ViewBinding(final HnUserHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing; the description text, naming both field and
    // method, only goes into that error message.
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onClick'");
    // The cast checks the view's type, so the layout element for mIvBack must really be an
    // AppCompatImageButton or binding fails here.
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", AppCompatImageButton.class);
    mIvBackView = view;
    // All six listeners call the same target.onClick with the clicked view, so onClick has to tell
    // them apart itself, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field reference use one combined lookup-and-cast call and get no
    // listener.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvMore, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.mIvMore, "field 'mIvMore'", ImageView.class);
    mIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRlTop, "field 'mRlTop'", RelativeLayout.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.mTvFansNum, "field 'mTvFansNum'", TextView.class);
    target.mTvFouseNum = Utils.findRequiredViewAsType(source, R.id.mTvFouseNum, "field 'mTvFouseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvFocus, "field 'mTvFocus' and method 'onClick'");
    // mTvFocus is bound and cast as an ImageView, so the activity field's type must accept an
    // ImageView.
    target.mTvFocus = Utils.castView(view, R.id.mTvFocus, "field 'mTvFocus'", ImageView.class);
    mTvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    target.mTvLv = Utils.findRequiredViewAsType(source, R.id.mTvLv, "field 'mTvLv'", HnSkinTextView.class);
    target.mTvAnchorLv = Utils.findRequiredViewAsType(source, R.id.mTvAnchorLv, "field 'mTvAnchorLv'", HnSkinTextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", SlidingTabLayout.class);
    // Binding goes by the layout id, not the field name: id view_pager fills mViewPager and
    // scrollable_layout fills mScrollableLayout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onClick'");
    target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", ImageView.class);
    mTvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChatVideo, "field 'mTvChatVideo' and method 'onClick'");
    // The whole RelativeLayout container takes the click here, not a single image or text view.
    target.mTvChatVideo = Utils.castView(view, R.id.mTvChatVideo, "field 'mTvChatVideo'", RelativeLayout.class);
    mTvChatVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUserHomeActivity target = this.target;
    // Throws on a second call; target is read into a local and this.target is cleared first, so
    // every later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null, so code that runs after unbind must not
    // touch them.
    target.mIvBack = null;
    target.mTvName = null;
    target.mIvMore = null;
    target.mIvShare = null;
    target.mIvImg = null;
    target.mRlTop = null;
    target.mTvFansNum = null;
    target.mTvFouseNum = null;
    target.mTvFocus = null;
    target.mTvId = null;
    target.mTvLv = null;
    target.mTvAnchorLv = null;
    target.mIvVip = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mScrollableLayout = null;
    target.mRefresh = null;
    target.mTvChat = null;
    target.mTvChatVideo = null;

    // Removing each listener drops the views' links to the anonymous listeners, which hold the
    // activity through target.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvMoreView.setOnClickListener(null);
    mIvMoreView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mTvFocusView.setOnClickListener(null);
    mTvFocusView = null;
    mTvChatView.setOnClickListener(null);
    mTvChatView = null;
    mTvChatVideoView.setOnClickListener(null);
    mTvChatVideoView = null;
  }
}
