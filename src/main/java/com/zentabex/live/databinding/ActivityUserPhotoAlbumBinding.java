/*
 * Binds the activity_user_photo_album layout, whose root is an HnLoadingLayout holding a
 * RecyclerView. Both inflate methods end in bind, which looks up only mRecycler and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public final class ActivityUserPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as the root field: bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  private ActivityUserPhotoAlbumBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when attachToParent is true, which then needs
    // a non-null parent. The add happens before bind, so a failed bind leaves the view in parent.
    View root = inflater.inflate(R.layout.activity_user_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhotoAlbumBinding bind(@NonNull View rootView) {
    // A cast of the root itself: a root of any other type throws ClassCastException before
    // mRecycler is searched.
    HnLoadingLayout mHnLoadingLayout = (HnLoadingLayout) rootView;

    int id = R.id.mRecycler;
    RecyclerView mRecycler = rootView.findViewById(id);
    if (mRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityUserPhotoAlbumBinding((HnLoadingLayout) rootView, mHnLoadingLayout,
        mRecycler);
  }
}
