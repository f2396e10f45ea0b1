/*
 * Turns the item_voice_chat_room_sub layout into typed references to its root FrameLayout and five
 * children. The inflate overloads build the view tree and pass it to bind, which finds each child
 * by id and only then calls the private constructor. bind also works on a tree inflated elsewhere.
 * If any child is absent, bind throws before a binding exists, so every public field of a returned
 * binding is non-null.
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
import com.zentabex.generation.ui.widget.AdaptWidthSquareImageView;

/**
 * Inflated binding for [R.layout.item_voice_chat_room_sub].
 */
public final class ItemVoiceChatRoomSubBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout only after all lookups pass, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemVoiceChatSubId;

  @NonNull
  public final TextView itemVoiceChatSubName;

  @NonNull
  public final TextView itemVoiceChatSubPopularity;

  @NonNull
  public final AdaptWidthSquareImageView itemVoiceChatSubThumb;

  @NonNull
  public final TextView itemVoiceChatUserCount;

  private ItemVoiceChatRoomSubBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemVoiceChatSubId, @NonNull TextView itemVoiceChatSubName,
      @NonNull TextView itemVoiceChatSubPopularity,
      @NonNull AdaptWidthSquareImageView itemVoiceChatSubThumb,
      @NonNull TextView itemVoiceChatUserCount) {
    this.rootView = rootView;
    this.itemVoiceChatSubId = itemVoiceChatSubId;
    this.itemVoiceChatSubName = itemVoiceChatSubName;
    this.itemVoiceChatSubPopularity = itemVoiceChatSubPopularity;
    this.itemVoiceChatSubThumb = itemVoiceChatSubThumb;
    this.itemVoiceChatUserCount = itemVoiceChatUserCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatRoomSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatRoomSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. With
    // attachToRoot false the result is the layout root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_voice_chat_room_sub, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatRoomSubBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.item_voice_chat_sub_id;
      TextView itemVoiceChatSubId = rootView.findViewById(id);
      if (itemVoiceChatSubId == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_sub_name;
      TextView itemVoiceChatSubName = rootView.findViewById(id);
      if (itemVoiceChatSubName == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_sub_popularity;
      TextView itemVoiceChatSubPopularity = rootView.findViewById(id);
      if (itemVoiceChatSubPopularity == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_sub_thumb;
      AdaptWidthSquareImageView itemVoiceChatSubThumb = rootView.findViewById(id);
      if (itemVoiceChatSubThumb == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_user_count;
      TextView itemVoiceChatUserCount = rootView.findViewById(id);
      if (itemVoiceChatUserCount == null) {
        break missingId;
      }

      return new ItemVoiceChatRoomSubBinding((FrameLayout) rootView, itemVoiceChatSubId,
          itemVoiceChatSubName, itemVoiceChatSubPopularity, itemVoiceChatSubThumb,
          itemVoiceChatUserCount);
    }
    // Reached only by a break, with id left on the child that was not found. Example: if
    // item_voice_chat_sub_name is absent, id is set to sub_id and that view is found, then id
    // becomes sub_name and the lookup returns null. The message carries the full resource name of
    // sub_name, and the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
