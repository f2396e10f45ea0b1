/*
 * Connects HnPrivateChatActivity to its layout through Butter Knife. The constructor finds each
 * required view in the source view and stores it in a field of the activity. Seven tappable views
 * get debounced listeners that all call the activity's single onClick, which must tell them apart
 * by view id. The listened views are also kept here so that unbind can detach their listeners.
 * unbind then nulls the activity's fields and fails on a repeated call.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public class HnPrivateChatActivity_ViewBinding implements Unbinder {
  private HnPrivateChatActivity target;

  /**
   * The seven view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewAddFollow;

  private View viewInput;

  private View viewEmoji;

  private View viewGift;

  private View viewSend;

  private View viewToVip;

  private View viewPay;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have happened.
   */
  public HnPrivateChatActivity_ViewBinding(HnPrivateChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnPrivateChatActivity_ViewBinding(final HnPrivateChatActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the view is found once, then cast for
    // the field and reused for the listener. This ensures both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_add_follow, "field 'ivAddFollow' and method 'onClick'");
    target.ivAddFollow = Utils.castView(view, R.id.iv_add_follow, "field 'ivAddFollow'", TextView.class);
    viewAddFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no click handling. Each lookup throws if the id is missing from the layout
    // or has another type.
    target.mRlFollow = Utils.findRequiredViewAsType(source, R.id.rl_add_follow, "field 'mRlFollow'", RelativeLayout.class);
    target.mPrivateChatListview = Utils.findRequiredViewAsType(source, R.id.private_chat_listview, "field 'mPrivateChatListview'", ListView.class);
    target.mSwiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwiperefresh'", PtrClassicFrameLayout.class);
    target.mOutcontainer = Utils.findRequiredViewAsType(source, R.id.outcontainer, "field 'mOutcontainer'", LinearLayout.class);
    // The text input also reports taps to onClick, alongside the buttons.
    view = Utils.findRequiredView(source, R.id.et_pri, "field 'mPrivateChatInput' and method 'onClick'");
    target.mPrivateChatInput = Utils.castView(view, R.id.et_pri, "field 'mPrivateChatInput'", EditText.class);
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_chat_emoj, "field 'privateChatEmoj' and method 'onClick'");
    target.privateChatEmoj = Utils.castView(view, R.id.private_chat_emoj, "field 'privateChatEmoj'", ImageView.class);
    viewEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_chat_send, "field 'mPrivateChatSend' and method 'onClick'");
    target.mPrivateChatSend = Utils.castView(view, R.id.private_chat_send, "field 'mPrivateChatSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mContainer'", LinearLayout.class);
    target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.gift_container, "field 'mGiftContainer'", RelativeLayout.class);
    target.mBottomCon = Utils.findRequiredViewAsType(source, R.id.bottom_con, "field 'mBottomCon'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The id's capital M differs from the field name. The ids must match the layout exactly, not
    // the Java names.
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.MHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    target.mRlPay = Utils.findRequiredViewAsType(source, R.id.mRlPay, "field 'mRlPay'", RelativeLayout.class);
    target.mLLInput = Utils.findRequiredViewAsType(source, R.id.mLLInput, "field 'mLLInput'", LinearLayout.class);
    target.mBoxTips = Utils.findRequiredViewAsType(source, R.id.mBoxTips, "field 'mBoxTips'", CheckBox.class);
    target.mTvPayCoin = Utils.findRequiredViewAsType(source, R.id.mTvPayCoin, "field 'mTvPayCoin'", TextView.class);
    // These two views get only a click handler and are not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.mTv2bVip, "method 'onClick'");
    viewToVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnPrivateChatActivity target = this.target;
    // Clearing target first makes a second unbind fail fast on this check instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity no longer holds views after
    // unbinding.
    target.ivAddFollow = null;
    target.mRlFollow = null;
    target.mPrivateChatListview = null;
    target.mSwiperefresh = null;
    target.mOutcontainer = null;
    target.mPrivateChatInput = null;
    target.privateChatEmoj = null;
    target.mIvGift = null;
    target.mPrivateChatSend = null;
    target.mContainer = null;
    target.mGiftContainer = null;
    target.mBottomCon = null;
    target.llRoot = null;
    target.mHnLoadingLayout = null;
    target.mRlPay = null;
    target.mLLInput = null;
    target.mBoxTips = null;
    target.mTvPayCoin = null;

    // Removing each listener drops the anonymous listener's reference to the activity from the
    // view.
    viewAddFollow.setOnClickListener(null);
    viewAddFollow = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewEmoji.setOnClickListener(null);
    viewEmoji = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewToVip.setOnClickListener(null);
    viewToVip = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
