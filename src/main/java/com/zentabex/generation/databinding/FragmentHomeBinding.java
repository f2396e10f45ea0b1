/*
 * Holds typed references to the views of the fragment_home layout, a LinearLayout root with a
 * search ImageView, a TabLayout and a ViewPager2. Both inflate overloads build the tree and pass
 * its root to bind, which can also be called on a tree inflated elsewhere. bind resolves each
 * child by ID in a fixed order and builds the holder only when all three are found; otherwise it
 * throws with the resource name of the first absent ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainHomeSearchBtn;

  @NonNull
  public final TabLayout mainHomeTab;

  @NonNull
  public final ViewPager2 mainHomeViewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainHomeSearchBtn,
      @NonNull TabLayout mainHomeTab, @NonNull ViewPager2 mainHomeViewPager) {
    this.rootView = rootView;
    this.mainHomeSearchBtn = mainHomeSearchBtn;
    this.mainHomeTab = mainHomeTab;
    this.mainHomeViewPager = mainHomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout parameters apply to the
    // root while still returning the root itself, which bind needs; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw with id still set; if the tab is missing, for
    // example, the message names main_home_tab and the view pager is never checked.
    missingId: {
      id = R.id.main_home_search_btn;
      ImageView mainHomeSearchBtn = rootView.findViewById(id);
      if (mainHomeSearchBtn == null) {
        break missingId;
      }

      id = R.id.main_home_tab;
      TabLayout mainHomeTab = rootView.findViewById(id);
      if (mainHomeTab == null) {
        break missingId;
      }

      id = R.id.main_home_view_pager;
      ViewPager2 mainHomeViewPager = rootView.findViewById(id);
      if (mainHomeViewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, mainHomeSearchBtn, mainHomeTab,
          mainHomeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
