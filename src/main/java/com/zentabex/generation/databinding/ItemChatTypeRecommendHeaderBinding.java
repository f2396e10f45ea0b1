/*
 * Provides typed access to the item_chat_type_recommend_header layout, a FrameLayout root with one
 * TextView. Both inflate overloads end in bind, which resolves the TextView by id and either
 * returns a binding holding it or throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatTypeRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemChatTypeOsuChange;

  private ItemChatTypeRecommendHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemChatTypeOsuChange) {
    this.rootView = rootView;
    this.itemChatTypeOsuChange = itemChatTypeOsuChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent, so its root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRecommendHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so the block below has a single way to fail.
      id = R.id.item_chat_type_osu_change;
      TextView itemChatTypeOsuChange = rootView.findViewById(id);
      if (itemChatTypeOsuChange == null) {
        break missingId;
      }

      // Succeeds only when the root element is a FrameLayout.
      return new ItemChatTypeRecommendHeaderBinding((FrameLayout) rootView, itemChatTypeOsuChange);
    }
    // getResourceName converts the numeric id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
