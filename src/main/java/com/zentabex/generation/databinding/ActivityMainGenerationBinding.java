/*
 * Binds the activity_main_generation layout, whose FrameLayout root holds a material TabLayout and
 * a ViewPager2. bind looks up the tab bar first, then the pager, and builds the binding only when
 * both exist; the inflate overloads inflate the layout and delegate to bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class ActivityMainGenerationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout mainBottomBar;

  @NonNull
  public final ViewPager2 mainContent;

  private ActivityMainGenerationBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout mainBottomBar, @NonNull ViewPager2 mainContent) {
    this.rootView = rootView;
    this.mainBottomBar = mainBottomBar;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the layout's own root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_main_generation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGenerationBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      id = R.id.main_bottom_bar;
      TabLayout mainBottomBar = (TabLayout) rootView.findViewById(id);
      if (mainBottomBar == null) {
        break missingId;
      }

      id = R.id.main_content;
      // Found views must match the cast types exactly or as subclasses, or ClassCastException is
      // thrown here.
      ViewPager2 mainContent = (ViewPager2) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      return new ActivityMainGenerationBinding((FrameLayout) rootView, mainBottomBar, mainContent);
    }
    // id still holds the id of the lookup that returned null, e.g. R.id.main_content when only the
    // tab bar exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
