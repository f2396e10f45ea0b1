/*
 * Binds the item_personal_video layout, whose root is a CardView, and exposes four child views
 * found by ID. The root is also exposed a second time through mainPersonalVideoRefresh. Both
 * inflate overloads end in bind, which looks up the four children in order and throws
 * NullPointerException naming the first missing one. The root is taken directly and is never
 * looked up.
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

public final class ItemPersonalVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrescoImageView itemPersonalVideoAlbum;

  @NonNull
  public final TextView itemPersonalVideoNumber;

  @NonNull
  public final TextView itemPersonalVideoTitle;

  @NonNull
  public final TextView itemPersonalVideoType;

  /**
   * This field always refers to the same CardView that getRoot returns, because bind fills it from
   * the root and not from a child lookup.
   */
  @NonNull
  public final CardView mainPersonalVideoRefresh;

  private ItemPersonalVideoBinding(@NonNull CardView rootView,
      @NonNull FrescoImageView itemPersonalVideoAlbum,
      @NonNull TextView itemPersonalVideoNumber, @NonNull TextView itemPersonalVideoTitle,
      @NonNull TextView itemPersonalVideoType, @NonNull CardView mainPersonalVideoRefresh) {
    this.rootView = rootView;
    this.itemPersonalVideoAlbum = itemPersonalVideoAlbum;
    this.itemPersonalVideoNumber = itemPersonalVideoNumber;
    this.itemPersonalVideoTitle = itemPersonalVideoTitle;
    this.itemPersonalVideoType = itemPersonalVideoType;
    this.mainPersonalVideoRefresh = mainPersonalVideoRefresh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters; the flag below decides whether the
    // view is added, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_personal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the four lookups, so the break carries the ID of the first view
    // that was not found.
    missingId: {
      id = R.id.item_personal_video_album;
      FrescoImageView itemPersonalVideoAlbum = rootView.findViewById(id);
      if (itemPersonalVideoAlbum == null) {
        break missingId;
      }

      id = R.id.item_personal_video_number;
      TextView itemPersonalVideoNumber = rootView.findViewById(id);
      if (itemPersonalVideoNumber == null) {
        break missingId;
      }

      id = R.id.item_personal_video_title;
      TextView itemPersonalVideoTitle = rootView.findViewById(id);
      if (itemPersonalVideoTitle == null) {
        break missingId;
      }

      id = R.id.item_personal_video_type;
      TextView itemPersonalVideoType = rootView.findViewById(id);
      if (itemPersonalVideoType == null) {
        break missingId;
      }

      // No findViewById happens here: the root itself is cast to CardView. This step cannot break
      // out to the error path, but a non-CardView root throws ClassCastException.
      CardView mainPersonalVideoRefresh = (CardView) rootView;

      return new ItemPersonalVideoBinding((CardView) rootView, itemPersonalVideoAlbum,
          itemPersonalVideoNumber, itemPersonalVideoTitle, itemPersonalVideoType,
          mainPersonalVideoRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
