/*
 * Binds the item_photo_album layout, keeping its FrameLayout root, an ImageView and an
 * AdaptWidthSquareImageView. inflate always ends in bind, which finds the two children in order. A
 * returned instance holds both views; otherwise a NullPointerException names the first ID not
 * found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.AdaptWidthSquareImageView;

public final class ItemPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoAlbumDelete;

  @NonNull
  public final AdaptWidthSquareImageView photoAlbumImage;

  private ItemPhotoAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoAlbumDelete,
      @NonNull AdaptWidthSquareImageView photoAlbumImage) {
    this.rootView = rootView;
    this.photoAlbumDelete = photoAlbumDelete;
    this.photoAlbumImage = photoAlbumImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the flag check; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The delete view is looked up before the image view. If both are missing, id still names
    // photo_album_delete when the break leaves the block.
    missingId: {
      id = R.id.photo_album_delete;
      ImageView photoAlbumDelete = rootView.findViewById(id);
      if (photoAlbumDelete == null) {
        break missingId;
      }

      id = R.id.photo_album_image;
      AdaptWidthSquareImageView photoAlbumImage = rootView.findViewById(id);
      if (photoAlbumImage == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout; otherwise
      // ClassCastException is thrown after both children were found.
      return new ItemPhotoAlbumBinding((FrameLayout) rootView, photoAlbumDelete, photoAlbumImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
