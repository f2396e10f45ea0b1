/*
 * Binds the nineteen views of the pushed message screen to the activity's fields by id, and routes
 * taps on the mLLInput bar to the activity's onClick. The one-argument constructor searches the
 * decor view of the activity's window, and the other searches any given root. unbind reverses this
 * work: it nulls every field, detaches the click listener, and throws if the binding was already
 * cleared, so it may be called only once.
 */
package com.zentabex.live.activity;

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

public class UserPushActivity_ViewBinding implements Unbinder {
  private UserPushActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the other views need no handle,
   * because only their fields are set.
   */
  private View mLLInputView;

  public UserPushActivity_ViewBinding(UserPushActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public UserPushActivity_ViewBinding(final UserPushActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // named class, and the message names the field. Binding therefore fails as a whole rather than
    // leaving a field null.
    target.ivAddFollow = Utils.findRequiredViewAsType(source, R.id.iv_add_follow, "field 'ivAddFollow'", TextView.class);
    target.rlAddFollow = Utils.findRequiredViewAsType(source, R.id.rl_add_follow, "field 'rlAddFollow'", RelativeLayout.class);
    target.userTime = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'userTime'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", FrescoImageView.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'userContent'", TextView.class);
    target.userIc = Utils.findRequiredViewAsType(source, R.id.user_ic, "field 'userIc'", FrescoImageView.class);
    target.userS = Utils.findRequiredViewAsType(source, R.id.user_s, "field 'userS'", TextView.class);
    target.userMu = Utils.findRequiredViewAsType(source, R.id.user_mu, "field 'userMu'", LinearLayout.class);
    target.outcontainer = Utils.findRequiredViewAsType(source, R.id.outcontainer, "field 'outcontainer'", LinearLayout.class);
    target.etPri = Utils.findRequiredViewAsType(source, R.id.et_pri, "field 'etPri'", TextView.class);
    target.privateChatEmoj = Utils.findRequiredViewAsType(source, R.id.private_chat_emoj, "field 'privateChatEmoj'", ImageView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.privateChatSend = Utils.findRequiredViewAsType(source, R.id.private_chat_send, "field 'privateChatSend'", TextView.class);
    // mLLInput is found once with the untyped lookup and then cast, because the same view also
    // receives the click listener; the failure message names both uses.
    View view = Utils.findRequiredView(source, R.id.mLLInput, "field 'mLLInput' and method 'onClick'");
    target.mLLInput = Utils.castView(view, R.id.mLLInput, "field 'mLLInput'", LinearLayout.class);
    mLLInputView = view;
    // The debounced listener drops taps that follow the previous one too closely, so they do not
    // each reach onClick and the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'emojiContainer'", LinearLayout.class);
    target.giftContainer = Utils.findRequiredViewAsType(source, R.id.gift_container, "field 'giftContainer'", RelativeLayout.class);
    target.bottomCon = Utils.findRequiredViewAsType(source, R.id.bottom_con, "field 'bottomCon'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivYy = Utils.findRequiredViewAsType(source, R.id.iv_yy, "field 'ivYy'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserPushActivity target = this.target;
    // this.target is nulled right after this check, so a second call to unbind fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddFollow = null;
    target.rlAddFollow = null;
    target.userTime = null;
    target.userHeader = null;
    target.userContent = null;
    target.userIc = null;
    target.userS = null;
    target.userMu = null;
    target.outcontainer = null;
    target.etPri = null;
    target.privateChatEmoj = null;
    target.ivGift = null;
    target.privateChatSend = null;
    target.mLLInput = null;
    target.emojiContainer = null;
    target.giftContainer = null;
    target.bottomCon = null;
    target.llRoot = null;
    target.ivYy = null;

    // Clearing the listener drops its captured reference to the activity.
    mLLInputView.setOnClickListener(null);
    mLLInputView = null;
  }
}
