/*
 * Binds the item_notice_header layout, keeping its FrameLayout root and the Banner found beneath
 * it. Both inflate overloads go through bind, which either returns an instance holding a non-null
 * Banner or throws NullPointerException naming the missing ID.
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

public final class ItemNoticeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner noticeBanner;

  private ItemNoticeHeaderBinding(@NonNull FrameLayout rootView, @NonNull Banner noticeBanner) {
    this.rootView = rootView;
    this.noticeBanner = noticeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below and only
    // when attachToParent is true, so a null parent with true fails.
    View root = inflater.inflate(R.layout.item_notice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_banner;
      Banner noticeBanner = rootView.findViewById(id);
      if (noticeBanner == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout; any other root type raises
      // ClassCastException at this point.
      return new ItemNoticeHeaderBinding((FrameLayout) rootView, noticeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
