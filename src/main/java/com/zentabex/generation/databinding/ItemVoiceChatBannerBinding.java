/*
 * Binds the item_voice_chat_banner layout: a LinearLayout root with popularity and tag text views
 * and an AdaptWidthSquareImageView thumbnail. inflate creates the tree and hands it to bind, which
 * resolves the three children by id and throws naming the first one absent. The thumbnail field
 * has the custom widget's type, so the view under voice_chat_thumb must be that class or bind
 * fails with ClassCastException.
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

public final class ItemVoiceChatBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voiceChatPopularity;

  @NonNull
  public final TextView voiceChatTag;

  @NonNull
  public final AdaptWidthSquareImageView voiceChatThumb;

  private ItemVoiceChatBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceChatPopularity, @NonNull TextView voiceChatTag,
      @NonNull AdaptWidthSquareImageView voiceChatThumb) {
    this.rootView = rootView;
    this.voiceChatPopularity = voiceChatPopularity;
    this.voiceChatTag = voiceChatTag;
    this.voiceChatThumb = voiceChatThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the banner root itself is returned. parent
    // still provides layout params, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.item_voice_chat_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order popularity, tag, thumb. For example, a tree without the tag and
      // thumb views reports voice_chat_tag.
      id = R.id.voice_chat_popularity;
      TextView voiceChatPopularity = (TextView) rootView.findViewById(id);
      if (voiceChatPopularity == null) {
        break missingId;
      }

      id = R.id.voice_chat_tag;
      TextView voiceChatTag = (TextView) rootView.findViewById(id);
      if (voiceChatTag == null) {
        break missingId;
      }

      id = R.id.voice_chat_thumb;
      AdaptWidthSquareImageView voiceChatThumb = (AdaptWidthSquareImageView) rootView.findViewById(id);
      if (voiceChatThumb == null) {
        break missingId;
      }

      return new ItemVoiceChatBannerBinding((LinearLayout) rootView, voiceChatPopularity,
          voiceChatTag, voiceChatThumb);
    }
    // getResourceName maps the failing id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
