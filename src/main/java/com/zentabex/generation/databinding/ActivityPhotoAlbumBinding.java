/*
 * Binds the activity_photo_album layout, a LinearLayout root holding one RecyclerView,
 * photoAlbumTarget. The inflate overloads inflate the layout and call bind, which fails with a
 * NullPointerException naming photo_album_target when that view is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView photoAlbumTarget;

  private ActivityPhotoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView photoAlbumTarget) {
    this.rootView = rootView;
    this.photoAlbumTarget = photoAlbumTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      id = R.id.photo_album_target;
      RecyclerView photoAlbumTarget = (RecyclerView) rootView.findViewById(id);
      if (photoAlbumTarget == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is called on a view that is not a
      // LinearLayout.
      return new ActivityPhotoAlbumBinding((LinearLayout) rootView, photoAlbumTarget);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
