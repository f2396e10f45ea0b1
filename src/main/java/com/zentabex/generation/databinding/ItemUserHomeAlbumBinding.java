/*
 * Binds the user home album item layout, whose whole content is a single FrescoImageView that
 * serves as both the root and the photo view. Since there are no children to find, bind does no id
 * lookups; it only rejects a null view and casts it.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

/**
 * A view binding for the layout file {@code item_user_home_album.xml}.
 *
 * @see ViewBinding
 */
public final class ItemUserHomeAlbumBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView fivPhoto;

  private ItemUserHomeAlbumBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView fivPhoto) {
    this.rootView = rootView;
    this.fivPhoto = fivPhoto;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_home_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeAlbumBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter name, since the casts below would accept
    // null silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fivPhoto is the root itself, so getRoot() and fivPhoto return the same object.
    FrescoImageView fivPhoto = (FrescoImageView) rootView;

    return new ItemUserHomeAlbumBinding((FrescoImageView) rootView, fivPhoto);
  }
}
