/*
 * Looks up the photo album screen's list and loading layout by id and stores them in the
 * activity's two fields. unbind clears both fields and may run only once. This screen binds no
 * click handlers.
 */
package com.zentabex.live.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public class HnUserPhotoAlbumActivity_ViewBinding implements Unbinder {
  private HnUserPhotoAlbumActivity target;

  @UiThread
  public HnUserPhotoAlbumActivity_ViewBinding(HnUserPhotoAlbumActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnUserPhotoAlbumActivity_ViewBinding(HnUserPhotoAlbumActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is not of the stated type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUserPhotoAlbumActivity target = this.target;
    // A repeated call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mHnLoadingLayout = null;
  }
}
