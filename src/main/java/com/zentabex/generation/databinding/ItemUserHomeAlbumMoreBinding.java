/*
 * Binds the album "more" item layout, which consists only of an ImageView, to a holder that
 * exposes nothing but that root. inflate creates the view, and bind wraps it without any id
 * lookups.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * A view binding for the layout file {@code item_user_home_album_more.xml}.
 *
 * @see ViewBinding
 */
public final class ItemUserHomeAlbumMoreBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemUserHomeAlbumMoreBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the view is added to parent here, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_user_home_album_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeAlbumMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    return new ItemUserHomeAlbumMoreBinding((ImageView) rootView);
  }
}
