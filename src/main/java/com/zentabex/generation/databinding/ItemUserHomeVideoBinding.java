/*
 * Wraps the item_user_home_video layout: it inflates the layout or takes a tree that was already
 * inflated, finds the four child views by id once, and keeps them in final fields so callers do
 * not look them up again. Both inflate overloads end in bind, which is the one place the view tree
 * is checked. A missing child stops construction with an exception rather than leaving a null
 * field. The root must be a CardView, because bind casts it to that type.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

public final class ItemUserHomeVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemUserHomeVideoNumber;

  @NonNull
  public final FrescoImageView itemUserHomeVideoThumb;

  @NonNull
  public final TextView itemUserHomeVideoTitle;

  @NonNull
  public final TextView itemUserHomeVideoType;

  private ItemUserHomeVideoBinding(@NonNull CardView rootView,
      @NonNull TextView itemUserHomeVideoNumber, @NonNull FrescoImageView itemUserHomeVideoThumb,
      @NonNull TextView itemUserHomeVideoTitle, @NonNull TextView itemUserHomeVideoType) {
    this.rootView = rootView;
    this.itemUserHomeVideoNumber = itemUserHomeVideoNumber;
    this.itemUserHomeVideoThumb = itemUserHomeVideoThumb;
    this.itemUserHomeVideoTitle = itemUserHomeVideoTitle;
    this.itemUserHomeVideoType = itemUserHomeVideoType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asks to attach.
    // LayoutInflater still uses parent to build the root's layout params but returns the item root
    // rather than the parent, and addView then attaches it. Passing true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_user_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeVideoBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break out of the labeled block it names the first
    // child that was absent.
    int id;
    missingId: {
      id = R.id.item_user_home_video_number;
      TextView itemUserHomeVideoNumber = (TextView) rootView.findViewById(id);
      if (itemUserHomeVideoNumber == null) {
        break missingId;
      }

      id = R.id.item_user_home_video_thumb;
      FrescoImageView itemUserHomeVideoThumb = (FrescoImageView) rootView.findViewById(id);
      if (itemUserHomeVideoThumb == null) {
        break missingId;
      }

      id = R.id.item_user_home_video_title;
      TextView itemUserHomeVideoTitle = (TextView) rootView.findViewById(id);
      if (itemUserHomeVideoTitle == null) {
        break missingId;
      }

      id = R.id.item_user_home_video_type;
      TextView itemUserHomeVideoType = (TextView) rootView.findViewById(id);
      if (itemUserHomeVideoType == null) {
        break missingId;
      }

      return new ItemUserHomeVideoBinding((CardView) rootView, itemUserHomeVideoNumber,
          itemUserHomeVideoThumb, itemUserHomeVideoTitle, itemUserHomeVideoType);
    }
    // Example: if only the thumb view is missing, the lookups stop there and id holds
    // R.id.item_user_home_video_thumb. getResourceName turns it into its
    // package:id/item_user_home_video_thumb form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
