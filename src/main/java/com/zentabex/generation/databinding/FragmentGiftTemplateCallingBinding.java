/*
 * Binds the fragment_gift_template_calling layout, whose FrameLayout root holds a TabLayout, a
 * ViewPager2, three TextViews for balance, charge and send, a combo TextView and an inner
 * FrameLayout. bind looks up seven children by id and reuses the root as giftTemplateCallingOut,
 * so that field and getRoot return the same view. The inflate overloads produce the tree and end
 * in bind. The first missing child throws a NullPointerException naming its id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentGiftTemplateCallingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout giftGenTab;

  @NonNull
  public final ViewPager2 giftGenTarget;

  @NonNull
  public final TextView giftTemplateCallingBalance;

  @NonNull
  public final TextView giftTemplateCallingCharge;

  @NonNull
  public final FrameLayout giftTemplateCallingLayout;

  @NonNull
  public final FrameLayout giftTemplateCallingOut;

  @NonNull
  public final TextView giftTemplateCallingSend;

  @NonNull
  public final TextView textChatGiftCombo;

  private FragmentGiftTemplateCallingBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout giftGenTab, @NonNull ViewPager2 giftGenTarget,
      @NonNull TextView giftTemplateCallingBalance, @NonNull TextView giftTemplateCallingCharge,
      @NonNull FrameLayout giftTemplateCallingLayout, @NonNull FrameLayout giftTemplateCallingOut,
      @NonNull TextView giftTemplateCallingSend, @NonNull TextView textChatGiftCombo) {
    this.rootView = rootView;
    this.giftGenTab = giftGenTab;
    this.giftGenTarget = giftGenTarget;
    this.giftTemplateCallingBalance = giftTemplateCallingBalance;
    this.giftTemplateCallingCharge = giftTemplateCallingCharge;
    this.giftTemplateCallingLayout = giftTemplateCallingLayout;
    this.giftTemplateCallingOut = giftTemplateCallingOut;
    this.giftTemplateCallingSend = giftTemplateCallingSend;
    this.textChatGiftCombo = textChatGiftCombo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftTemplateCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTemplateCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not parent, is returned to bind. Attaching happens
    // only through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_template_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTemplateCallingBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one so the error names the first
    // view found missing.
    missingId: {
      id = R.id.gift_gen_tab;
      TabLayout giftGenTab = rootView.findViewById(id);
      if (giftGenTab == null) {
        break missingId;
      }

      id = R.id.gift_gen_target;
      ViewPager2 giftGenTarget = rootView.findViewById(id);
      if (giftGenTarget == null) {
        break missingId;
      }

      id = R.id.gift_template_calling_balance;
      TextView giftTemplateCallingBalance = rootView.findViewById(id);
      if (giftTemplateCallingBalance == null) {
        break missingId;
      }

      id = R.id.gift_template_calling_charge;
      TextView giftTemplateCallingCharge = rootView.findViewById(id);
      if (giftTemplateCallingCharge == null) {
        break missingId;
      }

      // gift_template_calling_layout is a separate FrameLayout found by id, distinct from the root
      // that backs giftTemplateCallingOut.
      id = R.id.gift_template_calling_layout;
      FrameLayout giftTemplateCallingLayout = rootView.findViewById(id);
      if (giftTemplateCallingLayout == null) {
        break missingId;
      }

      // giftTemplateCallingOut is the root itself, so no lookup or null check applies. Because
      // this cast sits between lookups, a non-FrameLayout root throws ClassCastException here
      // after five successful lookups, before send and combo are checked.
      FrameLayout giftTemplateCallingOut = (FrameLayout) rootView;

      id = R.id.gift_template_calling_send;
      TextView giftTemplateCallingSend = rootView.findViewById(id);
      if (giftTemplateCallingSend == null) {
        break missingId;
      }

      // The last lookup; if only text_chat_gift_combo is absent, the thrown message names it.
      id = R.id.text_chat_gift_combo;
      TextView textChatGiftCombo = rootView.findViewById(id);
      if (textChatGiftCombo == null) {
        break missingId;
      }

      // Nine references reach the constructor, with the root appearing twice: once as rootView and
      // once as giftTemplateCallingOut.
      return new FragmentGiftTemplateCallingBinding((FrameLayout) rootView, giftGenTab,
          giftGenTarget, giftTemplateCallingBalance, giftTemplateCallingCharge,
          giftTemplateCallingLayout, giftTemplateCallingOut, giftTemplateCallingSend,
          textChatGiftCombo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
