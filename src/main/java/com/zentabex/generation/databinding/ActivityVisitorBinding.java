/*
 * Binds the visitor screen layout: a LinearLayout root holding a custom toolbar, a ViewPager2 and
 * a TabLayout. bind resolves the three children in a fixed order and the private constructor
 * stores them. The caller gets either a fully filled object or a NullPointerException naming the
 * first absent id. This class only exposes the pager and the tab layout; it does not connect them
 * to each other.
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
import com.zentabex.generation.ui.widget.MyToolBar;

/**
 * 访客页面
 */
public final class ActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's MyToolBar, so the cast in bind throws ClassCastException if the view at
   * my_toolbar is of another class.
   */
  @NonNull
  public final MyToolBar myToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityVisitorBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar myToolbar,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating detached. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is my_toolbar, pager, tab_layout. For example, with the pager missing, the
    // toolbar is found, id becomes R.id.pager, and the break carries that id to the error message.
    missingId: {
      id = R.id.my_toolbar;
      MyToolBar myToolbar = (MyToolBar) rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityVisitorBinding((LinearLayout) rootView, myToolbar, pager, tabLayout);
    }
    // Only reachable via break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
