/*
 * Looks up the views of a web page screen by id, stores them in the activity's fields, and clears
 * those fields again on unbind. The one-argument constructor searches the whole window's decor
 * view, and the two-argument one searches any given root, so both share the same lookups. Each
 * lookup fails at once if the id is missing or the view has another type. unbind may run only once
 * per binding, because a second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.HnWebViewWithProgress;

public class HnWebActivity_ViewBinding implements Unbinder {
  private HnWebActivity target;

  public HnWebActivity_ViewBinding(HnWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnWebActivity_ViewBinding(HnWebActivity target, View source) {
    this.target = target;

    // Field names do not always match the ids: detail_webview fills mDetailWebview, and
    // activity_hn_web_page, a loading-state layout, fills mHnLoadingLayout.
    target.mDetailWebview = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'mDetailWebview'", HnWebViewWithProgress.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_hn_web_page, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", AppCompatImageButton.class);
    target.mIvBackClose = Utils.findRequiredViewAsType(source, R.id.mIvBackClose, "field 'mIvBackClose'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.bar_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.rl_tool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rl_tool'", RelativeLayout.class);
    target.mTvChatVideo = Utils.findRequiredViewAsType(source, R.id.mTvChatVideo, "field 'mTvChatVideo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HnWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the guard above reject every later call.
    this.target = null;

    target.mDetailWebview = null;
    target.mHnLoadingLayout = null;
    target.mIvBack = null;
    target.mIvBackClose = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.rl_tool = null;
    target.mTvChatVideo = null;
  }
}
