/*
 * Holds the two child views of the item_chat_type layout, an ImageView and a TextView under a
 * FrameLayout root. inflate builds the tree and defers to bind, which resolves the ImageView first
 * and the TextView second, stopping at the first lookup that returns null. On that path the last
 * id tried is turned into its resource name and thrown in a NullPointerException, so any binding
 * that is returned has both fields set.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemChatTypeChoose;

  @NonNull
  public final TextView itemChatTypeName;

  private ItemChatTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemChatTypeChoose, @NonNull TextView itemChatTypeName) {
    this.rootView = rootView;
    this.itemChatTypeChoose = itemChatTypeChoose;
    this.itemChatTypeName = itemChatTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only item_chat_type_choose is reported, because the block exits
      // at the first null.
      id = R.id.item_chat_type_choose;
      ImageView itemChatTypeChoose = rootView.findViewById(id);
      if (itemChatTypeChoose == null) {
        break missingId;
      }

      // id is reassigned before this lookup so a failure here is reported under the name view's
      // id, not the image's.
      id = R.id.item_chat_type_name;
      TextView itemChatTypeName = rootView.findViewById(id);
      if (itemChatTypeName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemChatTypeBinding((FrameLayout) rootView, itemChatTypeChoose, itemChatTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
