/*
 * Binds the activity_photo_preview layout: a FrameLayout root with a TextView (previewIndex), a
 * ViewPager2 (previewPage) and a MyTextView (tvSettingToCover) from the voiceroom bottom package.
 * The inflate overloads inflate the layout and delegate to bind, which resolves the three ids in a
 * fixed order and either returns a complete binding or throws naming the first absent id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView previewIndex;

  @NonNull
  public final ViewPager2 previewPage;

  @NonNull
  public final MyTextView tvSettingToCover;

  private ActivityPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView previewIndex, @NonNull ViewPager2 previewPage,
      @NonNull MyTextView tvSettingToCover) {
    this.rootView = rootView;
    this.previewIndex = previewIndex;
    this.previewPage = previewPage;
    this.tvSettingToCover = tvSettingToCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching is done below so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      id = R.id.preview_index;
      TextView previewIndex = (TextView) rootView.findViewById(id);
      if (previewIndex == null) {
        break missingId;
      }

      id = R.id.preview_page;
      ViewPager2 previewPage = (ViewPager2) rootView.findViewById(id);
      if (previewPage == null) {
        break missingId;
      }

      id = R.id.tv_setting_to_cover;
      // tv_setting_to_cover must be a MyTextView or a subclass, otherwise this cast throws
      // ClassCastException.
      MyTextView tvSettingToCover = (MyTextView) rootView.findViewById(id);
      if (tvSettingToCover == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((FrameLayout) rootView, previewIndex, previewPage,
          tvSettingToCover);
    }
    // E.g. with preview_page absent, id is R.id.preview_page and tv_setting_to_cover is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
