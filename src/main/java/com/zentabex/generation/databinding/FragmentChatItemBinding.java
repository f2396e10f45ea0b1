/*
 * Gives typed access to the fragment_chat_item layout, whose root is a SmartRefreshLayout wrapping
 * a RecyclerView list. inflate builds the tree and passes its root to bind. bind looks up only the
 * list, because the refresh container is the root view itself.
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

public final class FragmentChatItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mainChatItemList;

  /**
   * Refers to the same object as rootView. The layout's refresh container is its root, so both
   * fields point to one SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mainChatItemRefresh;

  private FragmentChatItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mainChatItemList, @NonNull SmartRefreshLayout mainChatItemRefresh) {
    this.rootView = rootView;
    this.mainChatItemList = mainChatItemList;
    this.mainChatItemRefresh = mainChatItemRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the SmartRefreshLayout root that bind then casts,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here: main_chat_item_list.
    missingId: {
      id = R.id.main_chat_item_list;
      RecyclerView mainChatItemList = rootView.findViewById(id);
      if (mainChatItemList == null) {
        break missingId;
      }

      // Needs no findViewById call, because the root is the refresh container; the cast throws
      // ClassCastException for any other root type.
      SmartRefreshLayout mainChatItemRefresh = (SmartRefreshLayout) rootView;

      return new FragmentChatItemBinding((SmartRefreshLayout) rootView, mainChatItemList,
          mainChatItemRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
