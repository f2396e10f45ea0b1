/*
 * Binds the fragment_voice_chat_ranking_child layout: a SmartRefreshLayout, a RecyclerView, and a
 * LinearLayout with an ImageView and four TextViews. inflate builds the view tree, and bind
 * resolves all eight children by id in a fixed order before creating the instance, so no field is
 * null once a binding exists. A root that lacks any of the ids makes bind throw, naming the first
 * missing one.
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

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoiceChatRankingChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout voiceChatRankingRefresh;

  /**
   * Looked up from the root like the others, so bind does not check that the five
   * voiceChatRankingSelf views below actually sit inside this one.
   */
  @NonNull
  public final LinearLayout voiceChatRankingSelf;

  @NonNull
  public final TextView voiceChatRankingSelfAge;

  @NonNull
  public final ImageView voiceChatRankingSelfAvatar;

  @NonNull
  public final TextView voiceChatRankingSelfName;

  @NonNull
  public final TextView voiceChatRankingSelfNameWealth;

  @NonNull
  public final TextView voiceChatRankingSelfNumber;

  @NonNull
  public final RecyclerView voiceChatRankingTarget;

  private FragmentVoiceChatRankingChildBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout voiceChatRankingRefresh,
      @NonNull LinearLayout voiceChatRankingSelf, @NonNull TextView voiceChatRankingSelfAge,
      @NonNull ImageView voiceChatRankingSelfAvatar, @NonNull TextView voiceChatRankingSelfName,
      @NonNull TextView voiceChatRankingSelfNameWealth,
      @NonNull TextView voiceChatRankingSelfNumber, @NonNull RecyclerView voiceChatRankingTarget) {
    this.rootView = rootView;
    this.voiceChatRankingRefresh = voiceChatRankingRefresh;
    this.voiceChatRankingSelf = voiceChatRankingSelf;
    this.voiceChatRankingSelfAge = voiceChatRankingSelfAge;
    this.voiceChatRankingSelfAvatar = voiceChatRankingSelfAvatar;
    this.voiceChatRankingSelfName = voiceChatRankingSelfName;
    this.voiceChatRankingSelfNameWealth = voiceChatRankingSelfNameWealth;
    this.voiceChatRankingSelfNumber = voiceChatRankingSelfNumber;
    this.voiceChatRankingTarget = voiceChatRankingTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatRankingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // the explicit addView below does the attaching. With true, the inflater would return parent
    // instead of the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_voice_chat_ranking_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatRankingChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the fields. The first one that returns null ends the block and
      // leaves id set to that view's id.
      id = R.id.voice_chat_ranking_refresh;
      SmartRefreshLayout voiceChatRankingRefresh = rootView.findViewById(id);
      if (voiceChatRankingRefresh == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_self;
      LinearLayout voiceChatRankingSelf = rootView.findViewById(id);
      if (voiceChatRankingSelf == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_self_age;
      TextView voiceChatRankingSelfAge = rootView.findViewById(id);
      if (voiceChatRankingSelfAge == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_self_avatar;
      ImageView voiceChatRankingSelfAvatar = rootView.findViewById(id);
      if (voiceChatRankingSelfAvatar == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_self_name;
      TextView voiceChatRankingSelfName = rootView.findViewById(id);
      if (voiceChatRankingSelfName == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_self_name_wealth;
      TextView voiceChatRankingSelfNameWealth = rootView.findViewById(id);
      if (voiceChatRankingSelfNameWealth == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_self_number;
      TextView voiceChatRankingSelfNumber = rootView.findViewById(id);
      if (voiceChatRankingSelfNumber == null) {
        break missingId;
      }

      id = R.id.voice_chat_ranking_target;
      RecyclerView voiceChatRankingTarget = rootView.findViewById(id);
      if (voiceChatRankingTarget == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a FrameLayout.
      return new FragmentVoiceChatRankingChildBinding((FrameLayout) rootView,
          voiceChatRankingRefresh, voiceChatRankingSelf, voiceChatRankingSelfAge,
          voiceChatRankingSelfAvatar, voiceChatRankingSelfName, voiceChatRankingSelfNameWealth,
          voiceChatRankingSelfNumber, voiceChatRankingTarget);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, a missing
    // avatar gives a message ending in id/voice_chat_ranking_self_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
