/*
 * Binds the online user layout, keeping only its bottom panel and outer view alongside the
 * LinearLayout root. bind looks both up by id and throws, naming the first one missing. The root
 * is cast after both are found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentVoiceChatOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Typed as View, so any widget with out_view passes.
   */
  @NonNull
  public final View outView;

  private FragmentVoiceChatOnlineUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull View outView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.outView = outView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; it is attached below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_chat_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatOnlineUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bottom_panel is absent the lookup stops here, so out_view is never checked and only
      // bottom_panel is named in the error.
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

      return new FragmentVoiceChatOnlineUserBinding((LinearLayout) rootView, bottomPanel, outView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
