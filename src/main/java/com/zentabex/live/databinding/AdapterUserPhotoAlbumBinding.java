/*
 * Binds the adapter_user_photo_album layout: a RelativeLayout root holding one FrescoImageView
 * with id image. inflate builds the tree and passes it to bind, which looks up that single view
 * and throws a NullPointerException naming the id when it is absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterUserPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView image;

  /**
   * Private, so only bind creates instances, and only after image was found.
   */
  private AdapterUserPhotoAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used so the root gets layout params fitting it while staying detached. addView
    // attaches it when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserPhotoAlbumBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // With a single lookup, a break can only mean R.id.image was not found, so that is the id
    // reported.
    missingId: {
      id = R.id.image;
      FrescoImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException even if
      // image exists.
      return new AdapterUserPhotoAlbumBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
