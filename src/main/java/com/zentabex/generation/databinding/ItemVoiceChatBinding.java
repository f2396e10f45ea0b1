/*
 * Binds the item_voice_chat layout: a LinearLayout root with name, number, popularity and tag text
 * views plus an AdaptWidthSquareImageView thumbnail. Both inflate overloads go through bind. bind
 * resolves the five children in a fixed order and either returns a binding with every field set or
 * throws naming the first missing id. This layout's ids carry an item_voice_chat_ prefix, unlike
 * the voice_chat_ ids in ItemVoiceChatBannerBinding, so the two bindings look up different ids for
 * their popularity, tag and thumb views.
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
import com.zentabex.generation.ui.widget.AdaptWidthSquareImageView;

public final class ItemVoiceChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemVoiceChatName;

  @NonNull
  public final TextView itemVoiceChatNumber;

  @NonNull
  public final TextView itemVoiceChatPopularity;

  @NonNull
  public final TextView itemVoiceChatTag;

  @NonNull
  public final AdaptWidthSquareImageView itemVoiceChatThumb;

  private ItemVoiceChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemVoiceChatName, @NonNull TextView itemVoiceChatNumber,
      @NonNull TextView itemVoiceChatPopularity, @NonNull TextView itemVoiceChatTag,
      @NonNull AdaptWidthSquareImageView itemVoiceChatThumb) {
    this.rootView = rootView;
    this.itemVoiceChatName = itemVoiceChatName;
    this.itemVoiceChatNumber = itemVoiceChatNumber;
    this.itemVoiceChatPopularity = itemVoiceChatPopularity;
    this.itemVoiceChatTag = itemVoiceChatTag;
    this.itemVoiceChatThumb = itemVoiceChatThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root instead of the parent, which bind needs. addView
    // performs the optional attach afterwards.
    View root = inflater.inflate(R.layout.item_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at a break it holds the id that returned null. For
    // example, if only the tag view is missing, the message names item_voice_chat_tag.
    missingId: {
      id = R.id.item_voice_chat_name;
      TextView itemVoiceChatName = (TextView) rootView.findViewById(id);
      if (itemVoiceChatName == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_number;
      TextView itemVoiceChatNumber = (TextView) rootView.findViewById(id);
      if (itemVoiceChatNumber == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_popularity;
      TextView itemVoiceChatPopularity = (TextView) rootView.findViewById(id);
      if (itemVoiceChatPopularity == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_tag;
      TextView itemVoiceChatTag = (TextView) rootView.findViewById(id);
      if (itemVoiceChatTag == null) {
        break missingId;
      }

      id = R.id.item_voice_chat_thumb;
      // This cast needs the view with this id to be an AdaptWidthSquareImageView. Another view
      // type throws ClassCastException instead of the missing-id exception.
      AdaptWidthSquareImageView itemVoiceChatThumb = (AdaptWidthSquareImageView) rootView.findViewById(id);
      if (itemVoiceChatThumb == null) {
        break missingId;
      }

      return new ItemVoiceChatBinding((LinearLayout) rootView, itemVoiceChatName,
          itemVoiceChatNumber, itemVoiceChatPopularity, itemVoiceChatTag, itemVoiceChatThumb);
    }
    // The resource name from getResourceName identifies the missing child in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
