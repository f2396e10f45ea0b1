/*
 * Holds typed references to the three required views of the activity_user_home_generation layout:
 * a SmartRefreshLayout, a TabLayout and a ViewPager2. inflate builds the tree and hands its root
 * to bind, which looks up the three IDs in order and throws at the first one that is absent. The
 * root must be a LinearLayout.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserHomeGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout userHomeRefresh;

  @NonNull
  public final TabLayout userHomeTab;

  /**
   * Typed as ViewPager2, so a view of any other class under this ID, including the older
   * ViewPager, fails the cast in bind.
   */
  @NonNull
  public final ViewPager2 userHomeViewPager;

  private ActivityUserHomeGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout userHomeRefresh, @NonNull TabLayout userHomeTab,
      @NonNull ViewPager2 userHomeViewPager) {
    this.rootView = rootView;
    this.userHomeRefresh = userHomeRefresh;
    this.userHomeTab = userHomeTab;
    this.userHomeViewPager = userHomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; the root is attached here when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUserHomeGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeGenerationBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.user_home_refresh;
      SmartRefreshLayout userHomeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (userHomeRefresh == null) {
        break missingId;
      }

      id = R.id.user_home_tab;
      TabLayout userHomeTab = (TabLayout) rootView.findViewById(id);
      if (userHomeTab == null) {
        break missingId;
      }

      id = R.id.user_home_view_pager;
      ViewPager2 userHomeViewPager = (ViewPager2) rootView.findViewById(id);
      if (userHomeViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all three children have been
      // found.
      return new ActivityUserHomeGenerationBinding((LinearLayout) rootView, userHomeRefresh,
          userHomeTab, userHomeViewPager);
    }
    // For example, if user_home_tab is absent, id holds R.id.user_home_tab and the message carries
    // its resource name; the pager is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
