/*
 * Wraps part_voice_chat_gift_group, whose root is a NestedScrollableHost containing a LinearLayout
 * indicator and a ViewPager2. bind takes the root as voiceChatGiftGroup, then finds the indicator
 * and the pager by ID, throwing with the ID name if either is missing. inflate always goes through
 * bind, so a binding exists only when both children were found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.NestedScrollableHost;

public final class PartVoiceChatGiftGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * The same object as rootView and getRoot(); it is not looked up by ID.
   */
  @NonNull
  public final NestedScrollableHost voiceChatGiftGroup;

  @NonNull
  public final LinearLayout voiceChatGiftGroupIndicator;

  @NonNull
  public final ViewPager2 voiceChatGiftGroupTarget;

  private PartVoiceChatGiftGroupBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost voiceChatGiftGroup,
      @NonNull LinearLayout voiceChatGiftGroupIndicator,
      @NonNull ViewPager2 voiceChatGiftGroupTarget) {
    this.rootView = rootView;
    this.voiceChatGiftGroup = voiceChatGiftGroup;
    this.voiceChatGiftGroupIndicator = voiceChatGiftGroupIndicator;
    this.voiceChatGiftGroupTarget = voiceChatGiftGroupTarget;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVoiceChatGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVoiceChatGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflating with attach set to false.
    View root = inflater.inflate(R.layout.part_voice_chat_gift_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVoiceChatGiftGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before id is first assigned and needs no lookup; a root of another type throws
      // ClassCastException here, not the missing-view error.
      NestedScrollableHost voiceChatGiftGroup = (NestedScrollableHost) rootView;

      id = R.id.voice_chat_gift_group_indicator;
      LinearLayout voiceChatGiftGroupIndicator = rootView.findViewById(id);
      if (voiceChatGiftGroupIndicator == null) {
        break missingId;
      }

      // Reached only when the indicator was found, so a missing pager is the one named in the
      // message.
      id = R.id.voice_chat_gift_group_target;
      ViewPager2 voiceChatGiftGroupTarget = rootView.findViewById(id);
      if (voiceChatGiftGroupTarget == null) {
        break missingId;
      }

      return new PartVoiceChatGiftGroupBinding((NestedScrollableHost) rootView, voiceChatGiftGroup, voiceChatGiftGroupIndicator,
          voiceChatGiftGroupTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
