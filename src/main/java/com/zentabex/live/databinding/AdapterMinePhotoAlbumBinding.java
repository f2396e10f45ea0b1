/*
 * Binds one adapter_mine_photo_album cell holding an image and a delete icon. inflate builds the
 * RelativeLayout tree and hands it to bind, which requires both children and throws naming the
 * first missing one. A returned binding therefore always has both set.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterMinePhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final ImageView ivDelete;

  private AdapterMinePhotoAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView image, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMinePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout parameters;
    // attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinePhotoAlbumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // image is checked before iv_delete, so if both are absent the message names image.
    missingId: {
      id = R.id.image;
      FrescoImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The resource id is iv_delete while the field is ivDelete.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new AdapterMinePhotoAlbumBinding((RelativeLayout) rootView, image, ivDelete);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
