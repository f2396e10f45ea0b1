/*
 * Gives typed access to the fragment_room_ranking_item views: inflate reads the layout and passes
 * its root to bind, which takes the root as the refresh layout and finds list by id, returning a
 * binding or throwing with list's resource name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentabex.generation.R;

/**
 * Binds fragment_room_ranking_item: a SmartRefreshLayout root (refresh) around one ranking list.
 */
public final class FragmentRoomRankingItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Points at the same object as rootView, as this layout's root is the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  private FragmentRoomRankingItemBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent gives the root the parent's layout params and returns it rather
    // than the parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_room_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankingItemBinding bind(@NonNull View rootView) {
    // The root is the refresh itself, so it needs no lookup.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new FragmentRoomRankingItemBinding((SmartRefreshLayout) rootView, refresh, list);
    }
    // getResourceName yields package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
