/*
 * Binds the item_mine_chat layout, a LinearLayout root with an avatar FrescoImageView and two
 * TextViews. Callers either use inflate, which inflates detached, optionally adds to the parent
 * and calls bind, or call bind directly on an existing view. bind resolves avatar, name and time
 * in that order and throws a NullPointerException naming the first id it cannot find.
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

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

public final class ItemMineChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView itemMainMineChatAvatar;

  @NonNull
  public final TextView itemMainMineChatName;

  @NonNull
  public final TextView itemMainMineChatTime;

  private ItemMineChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView itemMainMineChatAvatar, @NonNull TextView itemMainMineChatName,
      @NonNull TextView itemMainMineChatTime) {
    this.rootView = rootView;
    this.itemMainMineChatAvatar = itemMainMineChatAvatar;
    this.itemMainMineChatName = itemMainMineChatName;
    this.itemMainMineChatTime = itemMainMineChatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below so the root view, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_mine_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.item_main_mine_chat_avatar;
      // findViewById checks the root itself and searches all its descendants, so the first view
      // with this id anywhere in the tree is taken.
      FrescoImageView itemMainMineChatAvatar = rootView.findViewById(id);
      if (itemMainMineChatAvatar == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_name;
      TextView itemMainMineChatName = rootView.findViewById(id);
      if (itemMainMineChatName == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_time;
      TextView itemMainMineChatTime = rootView.findViewById(id);
      if (itemMainMineChatTime == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ItemMineChatBinding((LinearLayout) rootView, itemMainMineChatAvatar,
          itemMainMineChatName, itemMainMineChatTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
