/*
 * Binds the item_message layout: a LinearLayout root with an avatar FrescoImageView, a
 * certification ImageView, and four TextViews for content, count, name and time. inflate builds
 * the tree and passes it to bind, which resolves the six children by id, in that order, under the
 * root. The binding is constructed only when every child is found, so callers can use each public
 * field without null checks. A missing child aborts with a NullPointerException naming the first
 * absent id.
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

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views found at bind time.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView itemMainMessageAvatar;

  @NonNull
  public final ImageView itemMainMessageCertification;

  @NonNull
  public final TextView itemMainMessageContent;

  @NonNull
  public final TextView itemMainMessageCount;

  @NonNull
  public final TextView itemMainMessageName;

  @NonNull
  public final TextView itemMainMessageTime;

  private ItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView itemMainMessageAvatar,
      @NonNull ImageView itemMainMessageCertification,
      @NonNull TextView itemMainMessageContent, @NonNull TextView itemMainMessageCount,
      @NonNull TextView itemMainMessageName, @NonNull TextView itemMainMessageTime) {
    this.rootView = rootView;
    this.itemMainMessageAvatar = itemMainMessageAvatar;
    this.itemMainMessageCertification = itemMainMessageCertification;
    this.itemMainMessageContent = itemMainMessageContent;
    this.itemMainMessageCount = itemMainMessageCount;
    this.itemMainMessageName = itemMainMessageName;
    this.itemMainMessageTime = itemMainMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce params from, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root instead of parent, which bind requires;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_main_message_avatar;
      // findViewById's generic result is cast to FrescoImageView at this call, so a different view
      // class under this id fails with a ClassCastException rather than returning null.
      FrescoImageView itemMainMessageAvatar = rootView.findViewById(id);
      if (itemMainMessageAvatar == null) {
        break missingId;
      }

      id = R.id.item_main_message_certification;
      ImageView itemMainMessageCertification = rootView.findViewById(id);
      if (itemMainMessageCertification == null) {
        break missingId;
      }

      id = R.id.item_main_message_content;
      TextView itemMainMessageContent = rootView.findViewById(id);
      if (itemMainMessageContent == null) {
        break missingId;
      }

      id = R.id.item_main_message_count;
      TextView itemMainMessageCount = rootView.findViewById(id);
      if (itemMainMessageCount == null) {
        break missingId;
      }

      id = R.id.item_main_message_name;
      TextView itemMainMessageName = rootView.findViewById(id);
      if (itemMainMessageName == null) {
        break missingId;
      }

      id = R.id.item_main_message_time;
      TextView itemMainMessageTime = rootView.findViewById(id);
      if (itemMainMessageTime == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, itemMainMessageAvatar,
          itemMainMessageCertification, itemMainMessageContent, itemMainMessageCount,
          itemMainMessageName, itemMainMessageTime);
    }
    // For example, if only item_main_message_time is missing, the five earlier lookups succeed, id
    // holds item_main_message_time, and its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
