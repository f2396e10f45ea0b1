/*
 * Gives typed access to the three views of the fragment_user_home layout: an album view, a
 * RecyclerView and an HnLoadingLayout under a FrameLayout root. Both inflate overloads hand the
 * inflated tree to bind. bind finds each view by id in that order and throws a
 * NullPointerException naming the first absent one.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.UserHomeAlbumView;

public final class FragmentUserHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserHomeAlbumView userHomeAlbum;

  @NonNull
  public final RecyclerView userHomeList;

  @NonNull
  public final HnLoadingLayout userHomeLoading;

  private FragmentUserHomeBinding(@NonNull FrameLayout rootView,
      @NonNull UserHomeAlbumView userHomeAlbum, @NonNull RecyclerView userHomeList,
      @NonNull HnLoadingLayout userHomeLoading) {
    this.rootView = rootView;
    this.userHomeAlbum = userHomeAlbum;
    this.userHomeList = userHomeList;
    this.userHomeLoading = userHomeLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind needs; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.user_home_album;
      UserHomeAlbumView userHomeAlbum = rootView.findViewById(id);
      if (userHomeAlbum == null) {
        break missingId;
      }

      id = R.id.user_home_list;
      RecyclerView userHomeList = rootView.findViewById(id);
      if (userHomeList == null) {
        break missingId;
      }

      id = R.id.user_home_loading;
      HnLoadingLayout userHomeLoading = rootView.findViewById(id);
      if (userHomeLoading == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the three lookups, so a missing view is reported before a
      // wrong root type surfaces as ClassCastException.
      return new FragmentUserHomeBinding((FrameLayout) rootView, userHomeAlbum, userHomeList,
          userHomeLoading);
    }
    // id names the failed lookup; if user_home_list is absent, user_home_loading is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
