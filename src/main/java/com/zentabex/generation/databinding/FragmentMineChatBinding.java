/*
 * Binds the fragment_mine_chat layout, a FrameLayout root with one RecyclerView located by ID.
 * Inflation passes the root to bind, which returns the holder if main_mine_chat_list is found and
 * otherwise throws with that ID's resource name.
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

public final class FragmentMineChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mainMineChatList;

  private FragmentMineChatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mainMineChatList) {
    this.rootView = rootView;
    this.mainMineChatList = mainMineChatList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the root without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any break reports main_mine_chat_list; a view with this ID but
      // another class fails the cast with ClassCastException instead.
      id = R.id.main_mine_chat_list;
      RecyclerView mainMineChatList = rootView.findViewById(id);
      if (mainMineChatList == null) {
        break missingId;
      }

      return new FragmentMineChatBinding((FrameLayout) rootView, mainMineChatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
