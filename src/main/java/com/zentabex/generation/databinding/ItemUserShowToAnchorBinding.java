/*
 * Binds the item_user_show_to_anchor layout, whose root is a LinearLayout holding an avatar image
 * and four text views. inflate creates the tree and passes it to bind, which finds each child by
 * id and throws if any is absent. itemAnchorShowLayout is not looked up like the other fields:
 * bind reuses the root for it. So that field and getRoot() refer to the same object.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemUserShowToAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout instance as rootView, so changes made through either field
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout itemAnchorShowLayout;

  @NonNull
  public final ImageView itemUserShowAvatar;

  @NonNull
  public final TextView itemUserShowChat;

  @NonNull
  public final TextView itemUserShowDes;

  @NonNull
  public final TextView itemUserShowName;

  @NonNull
  public final TextView itemUserShowVideo;

  private ItemUserShowToAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAnchorShowLayout, @NonNull ImageView itemUserShowAvatar,
      @NonNull TextView itemUserShowChat, @NonNull TextView itemUserShowDes,
      @NonNull TextView itemUserShowName, @NonNull TextView itemUserShowVideo) {
    this.rootView = rootView;
    this.itemAnchorShowLayout = itemAnchorShowLayout;
    this.itemUserShowAvatar = itemUserShowAvatar;
    this.itemUserShowChat = itemUserShowChat;
    this.itemUserShowDes = itemUserShowDes;
    this.itemUserShowName = itemUserShowName;
    this.itemUserShowVideo = itemUserShowVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShowToAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShowToAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the item root, not the parent, is returned and
    // bound. The parent still supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_user_show_to_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShowToAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as itemAnchorShowLayout without any findViewById, so this step cannot
      // fail for a missing id. A root that is not a LinearLayout fails here with
      // ClassCastException, before any child is looked up.
      LinearLayout itemAnchorShowLayout = (LinearLayout) rootView;

      // Checks run in the order avatar, chat, des, name, video. If both des and video are missing,
      // only des is reported, because the break comes at the first null.
      id = R.id.item_user_show_avatar;
      ImageView itemUserShowAvatar = (ImageView) rootView.findViewById(id);
      if (itemUserShowAvatar == null) {
        break missingId;
      }

      id = R.id.item_user_show_chat;
      TextView itemUserShowChat = (TextView) rootView.findViewById(id);
      if (itemUserShowChat == null) {
        break missingId;
      }

      id = R.id.item_user_show_des;
      TextView itemUserShowDes = (TextView) rootView.findViewById(id);
      if (itemUserShowDes == null) {
        break missingId;
      }

      id = R.id.item_user_show_name;
      TextView itemUserShowName = (TextView) rootView.findViewById(id);
      if (itemUserShowName == null) {
        break missingId;
      }

      id = R.id.item_user_show_video;
      TextView itemUserShowVideo = (TextView) rootView.findViewById(id);
      if (itemUserShowVideo == null) {
        break missingId;
      }

      return new ItemUserShowToAnchorBinding((LinearLayout) rootView, itemAnchorShowLayout,
          itemUserShowAvatar, itemUserShowChat, itemUserShowDes, itemUserShowName,
          itemUserShowVideo);
    }
    // id still holds the value that failed, and getResourceName resolves it to its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
