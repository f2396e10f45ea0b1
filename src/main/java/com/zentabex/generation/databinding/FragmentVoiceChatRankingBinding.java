/*
 * Binds the fragment_voice_chat_ranking layout. The inflate methods build the view tree, and bind
 * looks up its TabLayout and ViewPager2 by id and stores them with the root in a new instance. The
 * constructor is private, so every instance comes from bind and each field holds a view that was
 * found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.NestedScrollableHost;

public final class FragmentVoiceChatRankingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final TabLayout voiceChatRankSubTab;

  @NonNull
  public final ViewPager2 voiceChatRankSubTarget;

  private FragmentVoiceChatRankingBinding(@NonNull NestedScrollableHost rootView,
      @NonNull TabLayout voiceChatRankSubTab, @NonNull ViewPager2 voiceChatRankSubTarget) {
    this.rootView = rootView;
    this.voiceChatRankSubTab = voiceChatRankSubTab;
    this.voiceChatRankSubTarget = voiceChatRankSubTarget;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. The addView below attaches it only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_chat_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.voice_chat_rank_sub_tab;
      TabLayout voiceChatRankSubTab = rootView.findViewById(id);
      if (voiceChatRankSubTab == null) {
        break missingId;
      }

      id = R.id.voice_chat_rank_sub_target;
      ViewPager2 voiceChatRankSubTarget = rootView.findViewById(id);
      if (voiceChatRankSubTarget == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a NestedScrollableHost; any other root type
      // throws ClassCastException here.
      return new FragmentVoiceChatRankingBinding((NestedScrollableHost) rootView,
          voiceChatRankSubTab, voiceChatRankSubTarget);
    }
    // id still holds the lookup that failed. If both views are absent, only
    // voice_chat_rank_sub_tab is named, because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
