/*
 * Connects HnPushChatActivity to its layout through Butter Knife. It uses the same ids, field
 * names and click targets as the private-chat binding, so changing one of those ids means changing
 * both classes. The constructor stores each required view in the activity and attaches debounced
 * listeners that forward taps to the activity's onClick. It keeps the seven tapped views for
 * unbind, which nulls the activity's fields and removes those listeners, and refuses to run twice.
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

public class HnPushChatActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private HnPushChatActivity target;
    /**
     * Each of these holds a view whose click listener unbind must remove.
     */
    private View viewAddFollow;
    private View viewInput;
    private View viewEmoji;
    private View viewGift;
    private View viewSend;
    private View viewToVip;
    private View viewPay;

    /**
     * Searches the window's decor view, so the layout must be inflated before binding.
     */
    public HnPushChatActivity_ViewBinding(HnPushChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HnPushChatActivity_ViewBinding(final HnPushChatActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the view once, casts it into the field, then reuses the same instance as the
        // click source.
        view = Utils.findRequiredView(source, R.id.iv_add_follow, "field 'ivAddFollow' and method 'onClick'");
        target.ivAddFollow = Utils.castView(view, R.id.iv_add_follow, "field 'ivAddFollow'", TextView.class);
        viewAddFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Required lookups: a missing id or a mismatched widget type throws here, during binding
        // rather than later.
        target.mRlFollow = Utils.findRequiredViewAsType(source, R.id.rl_add_follow, "field 'mRlFollow'", RelativeLayout.class);
        target.mPrivateChatListview = Utils.findRequiredViewAsType(source, R.id.private_chat_listview, "field 'mPrivateChatListview'", ListView.class);
        target.mSwiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwiperefresh'", PtrClassicFrameLayout.class);
        target.mOutcontainer = Utils.findRequiredViewAsType(source, R.id.outcontainer, "field 'mOutcontainer'", LinearLayout.class);
        // The input field itself is a click target, so its taps reach onClick alongside the
        // buttons.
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
        // The emoji and gift containers are only stored here. Any showing and hiding is left to
        // the activity.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mContainer'", LinearLayout.class);
        target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.gift_container, "field 'mGiftContainer'", RelativeLayout.class);
        target.mBottomCon = Utils.findRequiredViewAsType(source, R.id.bottom_con, "field 'mBottomCon'", RelativeLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The id spelling with capital M must match the layout resource, not the field name.
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.MHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
        target.mRlPay = Utils.findRequiredViewAsType(source, R.id.mRlPay, "field 'mRlPay'", RelativeLayout.class);
        target.mLLInput = Utils.findRequiredViewAsType(source, R.id.mLLInput, "field 'mLLInput'", LinearLayout.class);
        target.mBoxTips = Utils.findRequiredViewAsType(source, R.id.mBoxTips, "field 'mBoxTips'", CheckBox.class);
        target.mTvPayCoin = Utils.findRequiredViewAsType(source, R.id.mTvPayCoin, "field 'mTvPayCoin'", TextView.class);
        // The VIP and pay views are click-only: the activity receives their taps but holds no
        // field for them.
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
        HnPushChatActivity target = this.target;
        // Guards against a double unbind. The second call throws before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eighteen fields set in the constructor so the activity drops its view
        // references.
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

        // Removes every listener attached in the constructor, which also releases the listeners'
        // reference to the activity.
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
