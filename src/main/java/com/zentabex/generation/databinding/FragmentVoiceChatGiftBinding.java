/*
 * Holds direct references to the sixteen named children of the gift panel layout, plus its root,
 * resolved once so callers avoid repeated tree searches. Both inflate overloads end in bind, which
 * looks up each id in a fixed order. It either builds the instance or throws, naming the first id
 * it could not find. The instance only reads views and keeps no other state.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentVoiceChatGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final FrameLayout outView;

  @NonNull
  public final ImageView voiceChatGiftAll;

  @NonNull
  public final TextView voiceChatGiftBalance;

  @NonNull
  public final ImageView voiceChatGiftCheckedUser;

  @NonNull
  public final TextView voiceChatGiftCombo;

  @NonNull
  public final ImageView voiceChatGiftExpendUser;

  @NonNull
  public final TextView voiceChatGiftFollowUser;

  @NonNull
  public final RecyclerView voiceChatGiftMicList;

  @NonNull
  public final TextView voiceChatGiftSend;

  @NonNull
  public final TabLayout voiceChatGiftTab;

  @NonNull
  public final ViewPager2 voiceChatGiftTarget;

  @NonNull
  public final TextView voiceChatGiftTextHint;

  @NonNull
  public final TextView voiceChatGiftUserInfo;

  @NonNull
  public final LinearLayout voiceChatGiftUserPanel;

  @NonNull
  public final ImageView voiceChatGiftVip;

  /**
   * Private so instances come only from bind, which guarantees every argument has already been
   * found non-null.
   */
  private FragmentVoiceChatGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull FrameLayout outView,
      @NonNull ImageView voiceChatGiftAll, @NonNull TextView voiceChatGiftBalance,
      @NonNull ImageView voiceChatGiftCheckedUser, @NonNull TextView voiceChatGiftCombo,
      @NonNull ImageView voiceChatGiftExpendUser, @NonNull TextView voiceChatGiftFollowUser,
      @NonNull RecyclerView voiceChatGiftMicList, @NonNull TextView voiceChatGiftSend,
      @NonNull TabLayout voiceChatGiftTab, @NonNull ViewPager2 voiceChatGiftTarget,
      @NonNull TextView voiceChatGiftTextHint, @NonNull TextView voiceChatGiftUserInfo,
      @NonNull LinearLayout voiceChatGiftUserPanel, @NonNull ImageView voiceChatGiftVip) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.outView = outView;
    this.voiceChatGiftAll = voiceChatGiftAll;
    this.voiceChatGiftBalance = voiceChatGiftBalance;
    this.voiceChatGiftCheckedUser = voiceChatGiftCheckedUser;
    this.voiceChatGiftCombo = voiceChatGiftCombo;
    this.voiceChatGiftExpendUser = voiceChatGiftExpendUser;
    this.voiceChatGiftFollowUser = voiceChatGiftFollowUser;
    this.voiceChatGiftMicList = voiceChatGiftMicList;
    this.voiceChatGiftSend = voiceChatGiftSend;
    this.voiceChatGiftTab = voiceChatGiftTab;
    this.voiceChatGiftTarget = voiceChatGiftTarget;
    this.voiceChatGiftTextHint = voiceChatGiftTextHint;
    this.voiceChatGiftUserInfo = voiceChatGiftUserInfo;
    this.voiceChatGiftUserPanel = voiceChatGiftUserPanel;
    this.voiceChatGiftVip = voiceChatGiftVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater derive layout params from
    // parent. The root is attached only afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_voice_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatGiftBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the labeled block is left early it names the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if both bottom_panel and
      // voice_chat_gift_vip were absent, only bottom_panel is reported.
      id = R.id.bottom_panel;
      // findViewById is generic, so the result is cast to the declared type here. A view with this
      // id but another class raises ClassCastException instead of the missing-id error.
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      // Ids shared with other layouts, such as bottom_panel and out_view, are searched only under
      // rootView, so same-named views elsewhere do not interfere.
      id = R.id.out_view;
      FrameLayout outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_all;
      ImageView voiceChatGiftAll = rootView.findViewById(id);
      if (voiceChatGiftAll == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_balance;
      TextView voiceChatGiftBalance = rootView.findViewById(id);
      if (voiceChatGiftBalance == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_checked_user;
      ImageView voiceChatGiftCheckedUser = rootView.findViewById(id);
      if (voiceChatGiftCheckedUser == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_combo;
      TextView voiceChatGiftCombo = rootView.findViewById(id);
      if (voiceChatGiftCombo == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_expend_user;
      ImageView voiceChatGiftExpendUser = rootView.findViewById(id);
      if (voiceChatGiftExpendUser == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_follow_user;
      TextView voiceChatGiftFollowUser = rootView.findViewById(id);
      if (voiceChatGiftFollowUser == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_mic_list;
      RecyclerView voiceChatGiftMicList = rootView.findViewById(id);
      if (voiceChatGiftMicList == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_send;
      TextView voiceChatGiftSend = rootView.findViewById(id);
      if (voiceChatGiftSend == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_tab;
      TabLayout voiceChatGiftTab = rootView.findViewById(id);
      if (voiceChatGiftTab == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_target;
      ViewPager2 voiceChatGiftTarget = rootView.findViewById(id);
      if (voiceChatGiftTarget == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_text_hint;
      TextView voiceChatGiftTextHint = rootView.findViewById(id);
      if (voiceChatGiftTextHint == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_user_info;
      TextView voiceChatGiftUserInfo = rootView.findViewById(id);
      if (voiceChatGiftUserInfo == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_user_panel;
      LinearLayout voiceChatGiftUserPanel = rootView.findViewById(id);
      if (voiceChatGiftUserPanel == null) {
        break missingId;
      }

      id = R.id.voice_chat_gift_vip;
      ImageView voiceChatGiftVip = rootView.findViewById(id);
      if (voiceChatGiftVip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentVoiceChatGiftBinding((LinearLayout) rootView, bottomPanel, outView,
          voiceChatGiftAll, voiceChatGiftBalance, voiceChatGiftCheckedUser, voiceChatGiftCombo,
          voiceChatGiftExpendUser, voiceChatGiftFollowUser, voiceChatGiftMicList, voiceChatGiftSend,
          voiceChatGiftTab, voiceChatGiftTarget, voiceChatGiftTextHint, voiceChatGiftUserInfo,
          voiceChatGiftUserPanel, voiceChatGiftVip);
    }
    // getResourceName returns the full package:type/entry form, so a missing voice_chat_gift_send
    // yields a message ending in id/voice_chat_gift_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
