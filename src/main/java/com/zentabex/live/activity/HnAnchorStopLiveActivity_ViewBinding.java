/*
 * Binds the stop-live screen's views and its go-home tap to fields and a method of the activity
 * using Butter Knife's helpers, then releases them in unbind. The constructor looks up each
 * required view by id under the given root, casts it, and stores it on the activity. Unbind nulls
 * every reference and detaches the listener, and may succeed only once.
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

import com.zentabex.live.R;

public class HnAnchorStopLiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks this binding as cleared.
   */
  private HnAnchorStopLiveActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View mTvGOHomeView;

  public HnAnchorStopLiveActivity_ViewBinding(HnAnchorStopLiveActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HnAnchorStopLiveActivity_ViewBinding(final HnAnchorStopLiveActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvUPiao = Utils.findRequiredViewAsType(source, R.id.tv_u_piao, "field 'tvUPiao'", TextView.class);
    target.mTvFocus = Utils.findRequiredViewAsType(source, R.id.mTvFocus, "field 'mTvFocus'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    target.mTvShow = Utils.findRequiredViewAsType(source, R.id.mTvShow, "field 'mTvShow'", TextView.class);
    target.mTvBackMoney = Utils.findRequiredViewAsType(source, R.id.mTvBackMoney, "field 'mTvBackMoney'", TextView.class);
    target.mEtBackMoney = Utils.findRequiredViewAsType(source, R.id.mEtBackMoney, "field 'mEtBackMoney'", EditText.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    target.mLlBackMoney = Utils.findRequiredViewAsType(source, R.id.mLlBackMoney, "field 'mLlBackMoney'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvGOHome, "method 'onClick'");
    mTvGOHomeView = view;
    // The debouncing listener ignores a repeat tap that arrives before the earlier one is handled,
    // so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HnAnchorStopLiveActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvLiveTime = null;
    target.tvPeopleNumber = null;
    target.tvZan = null;
    target.tvUPiao = null;
    target.mTvFocus = null;
    target.mTvCoin = null;
    target.mTvShow = null;
    target.mTvBackMoney = null;
    target.mEtBackMoney = null;
    target.mTvCoinName = null;
    target.mLlBackMoney = null;

    // Detaching matters because the anonymous listener captures the activity, and the view would
    // otherwise keep it reachable.
    mTvGOHomeView.setOnClickListener(null);
    mTvGOHomeView = null;
  }
}
