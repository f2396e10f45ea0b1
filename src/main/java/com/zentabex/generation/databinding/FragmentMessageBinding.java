/*
 * Binds the fragment_message layout, a LinearLayout root containing a RecyclerView and a
 * SmartRefreshLayout found by ID. The inflate overloads create the tree and pass its root to bind.
 * bind exposes the root twice, through getRoot and as mainMessageLayout, and returns the holder
 * only if both descendants are found, throwing with the first missing ID's name otherwise.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainMessageLayout;

  @NonNull
  public final RecyclerView mainMessageList;

  @NonNull
  public final SmartRefreshLayout mainMessageRefresh;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainMessageLayout, @NonNull RecyclerView mainMessageList,
      @NonNull SmartRefreshLayout mainMessageRefresh) {
    this.rootView = rootView;
    this.mainMessageLayout = mainMessageLayout;
    this.mainMessageList = mainMessageList;
    this.mainMessageRefresh = mainMessageRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root even when it was added to parent, because the inflater call
    // kept attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // mainMessageLayout is the root itself, not a looked-up child, so it can never be missing
      // and is the same object getRoot returns; a root that is not a LinearLayout fails this cast
      // with ClassCastException before any lookup.
      LinearLayout mainMessageLayout = (LinearLayout) rootView;

      id = R.id.main_message_list;
      RecyclerView mainMessageList = rootView.findViewById(id);
      if (mainMessageList == null) {
        break missingId;
      }

      id = R.id.main_message_refresh;
      // This lookup is reached only after the list is found, so with both views absent the message
      // names main_message_list.
      SmartRefreshLayout mainMessageRefresh = rootView.findViewById(id);
      if (mainMessageRefresh == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, mainMessageLayout, mainMessageList,
          mainMessageRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
