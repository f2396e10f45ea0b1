/*
 * Binds the fragment_home_near_chat layout, a FrameLayout root containing a RecyclerView and a
 * SmartRefreshLayout, both located by ID. The inflate overloads build the tree, optionally add it
 * to a parent, and pass the root to bind. bind returns the holder only when both views are found
 * and otherwise throws with the first missing ID's name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeNearChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeNearChatList;

  @NonNull
  public final SmartRefreshLayout homeNearChatRefresh;

  private FragmentHomeNearChatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeNearChatList, @NonNull SmartRefreshLayout homeNearChatRefresh) {
    this.rootView = rootView;
    this.homeNearChatList = homeNearChatList;
    this.homeNearChatRefresh = homeNearChatRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNearChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNearChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_near_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNearChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_near_chat_list;
      RecyclerView homeNearChatList = rootView.findViewById(id);
      if (homeNearChatList == null) {
        break missingId;
      }

      id = R.id.home_near_chat_refresh;
      // The list is looked up first, so when both views are absent the message names
      // home_near_chat_list; only a present list with an absent refresh layout reports
      // home_near_chat_refresh.
      SmartRefreshLayout homeNearChatRefresh = rootView.findViewById(id);
      if (homeNearChatRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type fails with a
      // ClassCastException instead of the missing-view message.
      return new FragmentHomeNearChatBinding((FrameLayout) rootView, homeNearChatList,
          homeNearChatRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
