/*
 * Wraps the item_chat_menu layout so callers reach its four LinearLayout entries through typed
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * ends in bind, or a caller hands an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and fails fast with the resource name of the first id it cannot
 * find, so a returned binding never holds a null field.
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

public final class ItemChatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMenuAlbum;

  @NonNull
  public final LinearLayout chatMenuGift;

  @NonNull
  public final LinearLayout chatMenuPhoto;

  @NonNull
  public final LinearLayout chatMenuVideoChat;

  private ItemChatMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatMenuAlbum,
      @NonNull LinearLayout chatMenuGift, @NonNull LinearLayout chatMenuPhoto,
      @NonNull LinearLayout chatMenuVideoChat) {
    // All five references are fixed here and the binding holds no other state, so it cannot be
    // re-pointed at other views later.
    this.rootView = rootView;
    this.chatMenuAlbum = chatMenuAlbum;
    this.chatMenuGift = chatMenuGift;
    this.chatMenuPhoto = chatMenuPhoto;
    this.chatMenuVideoChat = chatMenuVideoChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the add to the next step; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMenuBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any break out of this block jumps to the error path below; only a run in which all four
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.chat_menu_album;
      LinearLayout chatMenuAlbum = rootView.findViewById(id);
      if (chatMenuAlbum == null) {
        break missingId;
      }

      id = R.id.chat_menu_gift;
      LinearLayout chatMenuGift = rootView.findViewById(id);
      if (chatMenuGift == null) {
        break missingId;
      }

      id = R.id.chat_menu_photo;
      LinearLayout chatMenuPhoto = rootView.findViewById(id);
      if (chatMenuPhoto == null) {
        break missingId;
      }

      id = R.id.chat_menu_video_chat;
      LinearLayout chatMenuVideoChat = rootView.findViewById(id);
      if (chatMenuVideoChat == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; binding a view of another
      // type throws ClassCastException here.
      return new ItemChatMenuBinding((LinearLayout) rootView, chatMenuAlbum, chatMenuGift,
          chatMenuPhoto, chatMenuVideoChat);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing gift entry is reported as com.zentabex.generation:id/chat_menu_gift rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
