/*
 * Wraps the inflated voice chat layout so callers reach its refresh container and list without
 * repeated lookups. Either inflate builds the tree and passes it to bind, or bind is called on a
 * tree that already exists. bind resolves the one required child and throws if it is absent.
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

public final class FragmentVoiceChatBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, since the layout's root is itself the refresh container.
   */
  @NonNull
  public final SmartRefreshLayout voiceChatRefresh;

  @NonNull
  public final RecyclerView voiceChatTarget;

  private FragmentVoiceChatBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout voiceChatRefresh, @NonNull RecyclerView voiceChatTarget) {
    this.rootView = rootView;
    this.voiceChatRefresh = voiceChatRefresh;
    this.voiceChatTarget = voiceChatTarget;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // to it. Attaching happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SmartRefreshLayout voiceChatRefresh = (SmartRefreshLayout) rootView;

      id = R.id.voice_chat_target;
      RecyclerView voiceChatTarget = rootView.findViewById(id);
      if (voiceChatTarget == null) {
        break missingId;
      }

      return new FragmentVoiceChatBinding((SmartRefreshLayout) rootView, voiceChatRefresh,
          voiceChatTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
