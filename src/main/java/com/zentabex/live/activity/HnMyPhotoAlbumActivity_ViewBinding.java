/*
 * Looks up the activity's recycler view and loading layout by id in a given view tree, checks
 * their types, stores them in the activity's fields, and clears both fields again on unbind.
 */
package com.zentabex.live.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public class HnMyPhotoAlbumActivity_ViewBinding implements Unbinder {
  private HnMyPhotoAlbumActivity target;

  public HnMyPhotoAlbumActivity_ViewBinding(HnMyPhotoAlbumActivity target) {
    // With only the activity given, the window's decor view serves as the root searched for both
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public HnMyPhotoAlbumActivity_ViewBinding(HnMyPhotoAlbumActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  public void unbind() {
    HnMyPhotoAlbumActivity target = this.target;
    // Since the first unbind nulls target, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mHnLoadingLayout = null;
  }
}
