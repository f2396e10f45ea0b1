/*
 * Wraps the part_emoji_page layout: inflate builds the view tree and hands it to bind, which looks
 * up the single RecyclerView child by ID and keeps it beside the FrameLayout root. Callers then
 * reach both views through this object without repeating the lookup.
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

public final class PartEmojiPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView emojiGroup;

  private PartEmojiPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView emojiGroup) {
    this.rootView = rootView;
    this.emojiGroup = emojiGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartEmojiPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartEmojiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from the
    // parent's layout parameters; the root is attached below only when asked. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.part_emoji_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartEmojiPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emoji_group;
      RecyclerView emojiGroup = rootView.findViewById(id);
      if (emojiGroup == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new PartEmojiPageBinding((FrameLayout) rootView, emojiGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
