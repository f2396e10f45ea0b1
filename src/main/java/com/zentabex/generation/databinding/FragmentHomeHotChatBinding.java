/*
 * Binds the fragment_home_hot_chat layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. The inflate overloads create the tree and pass its root to bind, which finds the
 * list by ID and returns a holder exposing the list and the refresh layout; if the list is absent
 * it throws with that ID's resource name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeHotChatBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView hotChatList;

  @NonNull
  public final SmartRefreshLayout mainHomeRefresh;

  private FragmentHomeHotChatBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView hotChatList, @NonNull SmartRefreshLayout mainHomeRefresh) {
    this.rootView = rootView;
    this.hotChatList = hotChatList;
    this.mainHomeRefresh = mainHomeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, and bind
    // needs the root so it can cast it.
    View root = inflater.inflate(R.layout.fragment_home_hot_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_chat_list;
      RecyclerView hotChatList = rootView.findViewById(id);
      if (hotChatList == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is cast rather than searched for;
      // getRoot and mainHomeRefresh return the same object, and hot_chat_list is the only ID that
      // can reach the exception.
      SmartRefreshLayout mainHomeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHomeHotChatBinding((SmartRefreshLayout) rootView, hotChatList,
          mainHomeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
