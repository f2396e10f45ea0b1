/*
 * Binds the fragment_voice_chat_ranking_panel layout: a LinearLayout root with a LinearLayout
 * named bottomPanel, a plain View named outView, a TabLayout and a ViewPager2. inflate builds the
 * tree, and bind finds the four children by id. It returns a binding only when all are present and
 * otherwise throws with the name of the first absent id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentVoiceChatRankingPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying the out_view id.
   */
  @NonNull
  public final View outView;

  @NonNull
  public final TabLayout voiceChatRankTab;

  @NonNull
  public final ViewPager2 voiceChatRankTarget;

  private FragmentVoiceChatRankingPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull View outView, @NonNull TabLayout voiceChatRankTab,
      @NonNull ViewPager2 voiceChatRankTarget) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.outView = outView;
    this.voiceChatRankTab = voiceChatRankTab;
    this.voiceChatRankTarget = voiceChatRankTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatRankingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatRankingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which bind needs.
    // Attaching happens through addView when attachToParent is true, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_chat_ranking_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatRankingPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.out_view;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.voice_chat_rank_tab;
      TabLayout voiceChatRankTab = rootView.findViewById(id);
      if (voiceChatRankTab == null) {
        break missingId;
      }

      id = R.id.voice_chat_rank_target;
      ViewPager2 voiceChatRankTarget = rootView.findViewById(id);
      if (voiceChatRankTarget == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentVoiceChatRankingPanelBinding((LinearLayout) rootView, bottomPanel, outView,
          voiceChatRankTab, voiceChatRankTarget);
    }
    // For a root missing only voice_chat_rank_target, the three earlier lookups pass, id is left
    // at R.id.voice_chat_rank_target, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
