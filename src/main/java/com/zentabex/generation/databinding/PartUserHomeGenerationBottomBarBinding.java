/*
 * Wraps part_user_home_generation_bottom_bar, a LinearLayout root holding three TextViews. inflate
 * builds the tree and always hands it to bind, which looks the three views up by ID in field order
 * and builds the binding only when all of them are present.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class PartUserHomeGenerationBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userHomeAttention;

  @NonNull
  public final TextView userHomeChat;

  @NonNull
  public final TextView userHomeLiveChat;

  private PartUserHomeGenerationBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userHomeAttention, @NonNull TextView userHomeChat,
      @NonNull TextView userHomeLiveChat) {
    this.rootView = rootView;
    this.userHomeAttention = userHomeAttention;
    this.userHomeChat = userHomeChat;
    this.userHomeLiveChat = userHomeLiveChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartUserHomeGenerationBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartUserHomeGenerationBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, while attaching waits for the check below;
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.part_user_home_generation_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartUserHomeGenerationBottomBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup. If user_home_chat is missing, the break leaves id at
      // R.id.user_home_chat and user_home_live_chat is never searched.
      id = R.id.user_home_attention;
      TextView userHomeAttention = rootView.findViewById(id);
      if (userHomeAttention == null) {
        break missingId;
      }

      id = R.id.user_home_chat;
      TextView userHomeChat = rootView.findViewById(id);
      if (userHomeChat == null) {
        break missingId;
      }

      id = R.id.user_home_live_chat;
      TextView userHomeLiveChat = rootView.findViewById(id);
      if (userHomeLiveChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PartUserHomeGenerationBottomBarBinding((LinearLayout) rootView, userHomeAttention,
          userHomeChat, userHomeLiveChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
