/*
 * Holds typed references to the views of the activity_user_push layout, whose root is a
 * LinearLayout. inflate creates the layout, optionally adds it to a parent, and passes it to bind.
 * bind looks up each child by id in a fixed order and reaches the private constructor only after
 * all are found. The first id not found ends binding with a NullPointerException naming that id.
 * llRoot is not looked up; it is the root itself, so getRoot and llRoot give the same view.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class ActivityUserPushBinding implements ViewBinding {
  /**
   * Also stored as llRoot, since both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomCon;

  @NonNull
  public final LinearLayout emojiContainer;

  @NonNull
  public final TextView etPri;

  @NonNull
  public final RelativeLayout giftContainer;

  /**
   * Declared and looked up as a TextView despite its prefix. An element of any other view type
   * under iv_add_follow makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivAddFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout mLLInput;

  @NonNull
  public final LinearLayout outcontainer;

  @NonNull
  public final ImageView privateChatEmoj;

  @NonNull
  public final TextView privateChatSend;

  @NonNull
  public final RelativeLayout rlAddFollow;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final FrescoImageView userHeader;

  @NonNull
  public final FrescoImageView userIc;

  @NonNull
  public final LinearLayout userMu;

  @NonNull
  public final TextView userS;

  @NonNull
  public final TextView userTime;

  /**
   * Private, so only bind calls it, with the arguments in this exact order.
   */
  private ActivityUserPushBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomCon, @NonNull LinearLayout emojiContainer,
      @NonNull TextView etPri, @NonNull RelativeLayout giftContainer,
      @NonNull TextView ivAddFollow, @NonNull ImageView ivGift, @NonNull ImageView ivYy,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout mLLInput,
      @NonNull LinearLayout outcontainer, @NonNull ImageView privateChatEmoj,
      @NonNull TextView privateChatSend, @NonNull RelativeLayout rlAddFollow,
      @NonNull TextView userContent, @NonNull FrescoImageView userHeader,
      @NonNull FrescoImageView userIc, @NonNull LinearLayout userMu, @NonNull TextView userS,
      @NonNull TextView userTime) {
    this.rootView = rootView;
    this.bottomCon = bottomCon;
    this.emojiContainer = emojiContainer;
    this.etPri = etPri;
    this.giftContainer = giftContainer;
    this.ivAddFollow = ivAddFollow;
    this.ivGift = ivGift;
    this.ivYy = ivYy;
    this.llRoot = llRoot;
    this.mLLInput = mLLInput;
    this.outcontainer = outcontainer;
    this.privateChatEmoj = privateChatEmoj;
    this.privateChatSend = privateChatSend;
    this.rlAddFollow = rlAddFollow;
    this.userContent = userContent;
    this.userHeader = userHeader;
    this.userIc = userIc;
    this.userMu = userMu;
    this.userS = userS;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout attributes are dropped and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here. Attaching happens below when asked, which
    // needs a non-null parent, and it happens before bind, so a failed bind leaves the view added.
    View root = inflater.inflate(R.layout.activity_user_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPushBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still held in id.
    int id;
    // Labeled block: id is set before each search, so a break leaves it holding the first missing
    // id. For example, if et_pri is absent, bottom_con and emoji_container are found, id is
    // R.id.et_pri at the break, and gift_container and later ids are never searched.
    missingId: {
      id = R.id.bottom_con;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // wrong view type throws ClassCastException rather than the missing-view error.
      RelativeLayout bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.emoji_container;
      LinearLayout emojiContainer = rootView.findViewById(id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.et_pri;
      TextView etPri = rootView.findViewById(id);
      if (etPri == null) {
        break missingId;
      }

      id = R.id.gift_container;
      RelativeLayout giftContainer = rootView.findViewById(id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_follow;
      TextView ivAddFollow = rootView.findViewById(id);
      if (ivAddFollow == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = rootView.findViewById(id);
      if (ivYy == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here,
      // even after the seven lookups before it succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mLLInput;
      LinearLayout mLLInput = rootView.findViewById(id);
      if (mLLInput == null) {
        break missingId;
      }

      id = R.id.outcontainer;
      LinearLayout outcontainer = rootView.findViewById(id);
      if (outcontainer == null) {
        break missingId;
      }

      id = R.id.private_chat_emoj;
      ImageView privateChatEmoj = rootView.findViewById(id);
      if (privateChatEmoj == null) {
        break missingId;
      }

      id = R.id.private_chat_send;
      TextView privateChatSend = rootView.findViewById(id);
      if (privateChatSend == null) {
        break missingId;
      }

      id = R.id.rl_add_follow;
      RelativeLayout rlAddFollow = rootView.findViewById(id);
      if (rlAddFollow == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_header;
      FrescoImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_ic;
      FrescoImageView userIc = rootView.findViewById(id);
      if (userIc == null) {
        break missingId;
      }

      id = R.id.user_mu;
      LinearLayout userMu = rootView.findViewById(id);
      if (userMu == null) {
        break missingId;
      }

      id = R.id.user_s;
      TextView userS = rootView.findViewById(id);
      if (userS == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      return new ActivityUserPushBinding((LinearLayout) rootView, bottomCon, emojiContainer, etPri,
          giftContainer, ivAddFollow, ivGift, ivYy, llRoot, mLLInput, outcontainer, privateChatEmoj,
          privateChatSend, rlAddFollow, userContent, userHeader, userIc, userMu, userS, userTime);
    }
    // getResourceName turns the int id into its full resource name. When several views are
    // missing, only the first in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
