/*
 * Binds the item_chat_type_banner layout, a FrameLayout root that contains one Banner view.
 * Callers create it with inflate, optionally adding it to a parent, or wrap an existing root with
 * bind. Either way the Banner is resolved once by id and kept in a final field, and a missing
 * Banner aborts with an exception naming its resource id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.youth.banner.Banner;

public final class ItemChatTypeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner itemChatTypeBanner;

  private ItemChatTypeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull Banner itemChatTypeBanner) {
    this.rootView = rootView;
    this.itemChatTypeBanner = itemChatTypeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_chat_type_banner;
      // findViewById searches the root and all its descendants, so the Banner may sit at any depth
      // under the FrameLayout.
      Banner itemChatTypeBanner = rootView.findViewById(id);
      if (itemChatTypeBanner == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException.
      return new ItemChatTypeBannerBinding((FrameLayout) rootView, itemChatTypeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
