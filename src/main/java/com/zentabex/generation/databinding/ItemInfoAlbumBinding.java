/*
 * Exposes three ImageViews held in the LinearLayout root of an info album item. inflate creates
 * the tree and defers to bind, which resolves the three sample views in numeric order. bind throws
 * on the first one that is absent, so callers get either all three views or an exception.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemInfoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoSample1;

  @NonNull
  public final ImageView infoSample2;

  @NonNull
  public final ImageView infoSample3;

  private ItemInfoAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoSample1,
      @NonNull ImageView infoSample2, @NonNull ImageView infoSample3) {
    this.rootView = rootView;
    this.infoSample1 = infoSample1;
    this.infoSample2 = infoSample2;
    this.infoSample3 = infoSample3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes layout parameters
    // until addView runs.
    View root = inflater.inflate(R.layout.item_info_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoAlbumBinding bind(@NonNull View rootView) {
    // Tracks which sample id is being looked up, so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.info_sample_1;
      ImageView infoSample1 = rootView.findViewById(id);
      if (infoSample1 == null) {
        break missingId;
      }

      id = R.id.info_sample_2;
      ImageView infoSample2 = rootView.findViewById(id);
      if (infoSample2 == null) {
        break missingId;
      }

      id = R.id.info_sample_3;
      ImageView infoSample3 = rootView.findViewById(id);
      if (infoSample3 == null) {
        break missingId;
      }

      return new ItemInfoAlbumBinding((LinearLayout) rootView, infoSample1, infoSample2,
          infoSample3);
    }
    // Example: with info_sample_2 absent, the first lookup succeeds and the second breaks with id
    // still set to info_sample_2. info_sample_3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
