/*
 * Gives typed access to the fragment_personal_video views: inflate reads the layout and passes its
 * root to bind, which looks up the img_to_post image, the tabs and the pager by id and returns a
 * binding only when all three are found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

/**
 * Binds fragment_personal_video: the moments page with its tabs, pager and publish button.
 */
public final class FragmentPersonalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToPost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPersonalVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgToPost, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgToPost = imgToPost;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it takes the parent's layout
    // params yet is what comes back; addView does the attaching below.
    View root = inflater.inflate(R.layout.fragment_personal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVideoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // id is set before each lookup, so after a break it holds the one that failed; a layout with
    // img_to_post and tabLayout but no viewPager2 reports viewPager2, and lookups stop at the
    // first failure.
    missingId: {
      id = R.id.img_to_post;
      ImageView imgToPost = rootView.findViewById(id);
      if (imgToPost == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentPersonalVideoBinding((ConstraintLayout) rootView, imgToPost, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
